/*
 * Click handler that starts DeviceSearchActivity.startDeviceSearch only if
 * BluetoothChecker.isBluetoothAvailable passes. The connect listeners use the same check, but this
 * one shows the tag311 string on failure.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.BluetoothChecker;

class DeviceSearchStartListener implements View.OnClickListener {
    final DeviceSearchActivity activity;

    DeviceSearchStartListener(DeviceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without Bluetooth only a long toast shows. Otherwise the device search starts.
        if (!BluetoothChecker.isBluetoothAvailable()) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag311), 1).show();
            return;
        }
        this.activity.startDeviceSearch();
    }
}
