/*
 * Each tap opens a new InputDialog with DeviceCallback as its handler. The dialog is kept in a
 * field so DeviceResultCallback can dismiss it once the server replies.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.dialog.InputDialog;

class DeviceEditClickListener implements View.OnClickListener {
    final DeviceSearchAdapter adapter;
    final String address;
    InputDialog dialog;

    DeviceEditClickListener(DeviceSearchAdapter adapter, String address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        dialog = new InputDialog(adapter.context, new DeviceCallback(this));
        dialog.show();
    }
}
