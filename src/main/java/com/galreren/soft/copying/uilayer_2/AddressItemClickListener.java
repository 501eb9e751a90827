/*
 * Tapping a list row stores the matching entry of activity.addresses as selectedAddress and then
 * closes the screen, so the choice is set before finish runs.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean_3.Data3;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressActivity activity;

    AddressItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes addresses directly, so the list adapter must show the entries in the
        // same order as that list; each entry is cast to Data3.
        activity.selectedAddress = (Data3) activity.addresses.get(position);
        activity.finish();
    }
}
