/*
 * Opens the address editor for an existing row, passing its Data3 under the "data" extra and
 * starting it for the adapter's request code.
 */
package com.galreren.soft.copying.dialog2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Data3;
import com.galreren.soft.copying.uilayer_2.screens.AddrSetActivity2;

class AddressEditClickListener implements View.OnClickListener {
    final AddressChooseDialog.AddressListAdapter adapter;
    final Data3 item;

    AddressEditClickListener(AddressChooseDialog.AddressListAdapter adapter, Data3 item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(CopyingApp.getInstance(), AddrSetActivity2.class);
            intent.putExtra("data", item);
            // Starts from AppConfig.currentActivity rather than the dialog's activity, so the
            // result goes to whichever activity that field holds.
            AppConfig.currentActivity.startActivityForResult(intent, adapter.requestCode);
        } catch (Exception e) {
            // Any exception while building or starting the intent, for example from an unset
            // current activity, is swallowed and the tap does nothing.
            return;
        }
    }
}
