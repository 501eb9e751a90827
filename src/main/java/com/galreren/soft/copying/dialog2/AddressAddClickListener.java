/*
 * Opens the address editor to create a new address from the address choice dialog. The result
 * returns to the dialog's activity under the dialog's request code.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer_2.screens.AddrSetActivity2;

class AddressAddClickListener implements View.OnClickListener {
    final AddressChooseDialog owner;

    AddressAddClickListener(AddressChooseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // No extra is attached. AddressEditClickListener, by contrast, passes the row's Data3
        // under "data".
        Intent intent = new Intent(CopyingApp.getInstance(), AddrSetActivity2.class);
        owner.activity.startActivityForResult(intent, owner.requestCode);
    }
}
