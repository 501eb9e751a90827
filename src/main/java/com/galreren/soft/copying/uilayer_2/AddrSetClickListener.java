/*
 * Validates the address form on AddrSetActivity and submits it. When the activity holds no data it
 * adds a new address, and otherwise it updates the existing one. The activity's submitting flag
 * blocks repeat taps while a request is out, and AddrSetSaveCallback clears it when an add
 * finishes.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.GoodsApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Data3;

class AddrSetClickListener implements View.OnClickListener {
    final AddrSetActivity activity;

    AddrSetClickListener(AddrSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ignore taps while an earlier request is still pending.
        if (activity.submitting) {
            return;
        }

        String name = activity.nameView.getText().toString().trim();
        String phone = activity.phoneView.getText().toString().trim();
        String area = activity.getRegionText();
        String areaCode = activity.postView.getText().toString().trim();
        String address = activity.addressView.getText().toString().trim();

        // validateField returns true when a field fails. Checks run in the order name, phone,
        // region, area code, address, and the first failure ends the click.
        if (activity.validateField(name, AddrSetActivity.nameTag)) {
            return;
        }

        if (activity.validateField(phone, AddrSetActivity.phoneTag)) {
            return;
        }

        // A region text equal to string tag565 is rejected: show tag566 and stop.
        if (area.equals(CopyingApp.getInstance().getString(R.string.tag565))) {
            Toast.makeText(CopyingApp.getInstance(),
                    CopyingApp.getInstance().getString(R.string.tag566),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        if (activity.validateField(areaCode, AddrSetActivity.areaCodeTag)) {
            return;
        }

        if (activity.validateField(address, AddrSetActivity.addressTag)) {
            return;
        }

        // Set only after every check passes, so a rejected form never locks the button.
        activity.submitting = true;

        if (activity.data == null) {
            GoodsApi.addAddress(name, phone, area, areaCode, address, new AddrSetSaveCallback(this));
        } else {
            GoodsApi.updateAddress(((Data3) activity.data).getId(), name, phone, area, areaCode, address, new AddressResultCallback(this, name, phone, area, address, areaCode));
        }
    }
}
