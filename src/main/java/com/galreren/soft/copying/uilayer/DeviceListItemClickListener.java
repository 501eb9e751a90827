/*
 * Handles a manual pick in DeviceListActivity. It stops discovery, stores the tapped
 * BluetoothDevice in the static selectedDevice, and finishes with result OK and the device address
 * under deviceAddressKey.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DeviceListItemClickListener implements AdapterView.OnItemClickListener {
    final DeviceListActivity activity;

    DeviceListItemClickListener(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.stopDiscovery();
        // selectedDevice is static, so the pick can still be read after the activity is gone.
        DeviceListActivity.selectedDevice = (android.bluetooth.BluetoothDevice) this.activity.deviceAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra(DeviceListActivity.deviceAddressKey, DeviceListActivity.selectedDevice.getAddress());
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
