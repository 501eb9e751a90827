/*
 * Handles taps on DeviceSearchActivity's scan list. With Bluetooth available, it starts a BLE
 * connection to the tapped device; otherwise it shows a long toast with tag318. The outcome goes
 * to DeviceConnectCallback, which also gets the tapped position so it can remove that entry on
 * success.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.device.Device;
import com.galreren.utils.BleConnection;
import com.galreren.utils.BluetoothChecker;

class DeviceItemClickListener implements AdapterView.OnItemClickListener {
    final DeviceSearchActivity activity;

    DeviceItemClickListener(DeviceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!BluetoothChecker.isBluetoothAvailable()) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag318), 1).show();
            return;
        }
        // The row position indexes activity.devices directly, so the list rows must match that
        // list's order.
        BleConnection.connectWithCallback(((Device)this.activity.devices.get(position)).getmBluetoothDevice(), new DeviceConnectCallback(this, position));
    }
}
