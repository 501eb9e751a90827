/*
 * Passes each BLE scan result (device, signal strength and raw scan record) unchanged to
 * DeviceSearchActivity.onDeviceFound.
 */
package com.galreren.soft.copying.uilayer;

import android.bluetooth.BluetoothDevice;

import com.galreren.utils.DeviceDataListener;

class DeviceScanCallback implements DeviceDataListener {
    final DeviceSearchActivity activity;

    DeviceScanCallback(DeviceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceData(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.activity.onDeviceFound(device, rssi, scanRecord);
    }
}
