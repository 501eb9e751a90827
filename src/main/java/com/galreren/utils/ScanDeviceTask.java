/*
 * Carries one scan result, its device, signal strength and raw record, and when run passes them to
 * the listener of the BleScanner behind the forwarder.
 */
package com.galreren.utils;

import android.bluetooth.BluetoothDevice;

class ScanDeviceTask implements Runnable {
    final ScanCallbackForwarder outer;
    final BluetoothDevice device;
    final int rssi;
    final byte[] scanRecord;

    ScanDeviceTask(ScanCallbackForwarder callbackForwarder, BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.outer = callbackForwarder;
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    @Override
    public void run() {
        this.outer.outer.listener.onDeviceData(this.device, this.rssi, this.scanRecord);
    }
}
