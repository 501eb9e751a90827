/*
 * Callback for saving an edited address, built by AddrSetClickListener with the values it
 * submitted. On success it writes them into the activity's current Data3, returns it and closes
 * the screen. On failure it only clears the submitting flag.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;

import com.galreren.soft.copying.bean_3.Data3;
import com.galreren.utils.TaskCallback;

/**
 * Answers an address edit: the edited Data3 goes back under "data" with result code 2222, which
 * AddressActivity uses to replace the row with the same id.
 */
class AddressResultCallback extends TaskCallback {
    final AddrSetClickListener owner;
    final String name;
    final String phone;
    final String area;
    final String address;
    final String areaCode;

    AddressResultCallback(AddrSetClickListener owner, String name, String phone, String area, String address, String areaCode) {
        this.owner = owner;
        this.name = name;
        this.phone = phone;
        this.area = area;
        this.address = address;
        this.areaCode = areaCode;
    }

    @Override
    public void onSuccess(Object object) {
        // The submitting flag is cleared first on both the success and failure paths.
        owner.activity.submitting = false;
        // The activity's data must hold a Data3. It is updated in place, so the activity's own
        // object changes before it is sent back.
        Data3 data3 = (Data3) owner.activity.data;
        data3.setName(name);
        data3.setPhone(phone);
        // The area text becomes the first address line and the street address the last.
        data3.setFirstAddress(area);
        data3.setLastAddress(address);
        data3.setAreaCode(areaCode);
        Intent data = new Intent();
        data.putExtra("data", data3);
        owner.activity.setResult(2222, data);
        owner.activity.finish();
    }

    @Override
    public void onFailure(Object object) {
        owner.activity.submitting = false;
    }
}
