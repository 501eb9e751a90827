/*
 * Callback that delivers a Bluetooth device, its signal strength and its raw data bytes.
 */
package com.galreren.utils;

import android.bluetooth.BluetoothDevice;

public interface DeviceDataListener {
    
    public void onDeviceData(BluetoothDevice device, int rssi, byte[] data);
}
