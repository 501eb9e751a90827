/*
 * Moves each legacy LE scan result onto BleScanner's handler as a ScanDeviceTask, so the listener
 * is called on that handler's thread.
 */
package com.galreren.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class ScanCallbackForwarder implements BluetoothAdapter.LeScanCallback {
    final BleScanner outer;

    ScanCallbackForwarder(BleScanner bleScanner) {
        this.outer = bleScanner;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.outer.handler.post(new ScanDeviceTask(this, device, rssi, scanRecord));
    }
}
