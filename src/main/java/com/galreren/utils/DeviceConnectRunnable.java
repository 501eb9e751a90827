/*
 * Replaces CopyingApp's current connection with a new BleConnection to this device, reusing the
 * current holder; reconnectDevice posts it after a 2000 ms delay.
 */
package com.galreren.utils;

import android.bluetooth.BluetoothDevice;

import com.galreren.soft.copying.app.CopyingApp;

final class DeviceConnectRunnable implements Runnable {
    final BluetoothDevice device;

    DeviceConnectRunnable(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        CopyingApp.getInstance().appHelper = new BleConnection(device, CopyingApp.getInstance().currentHolder);
    }
}
