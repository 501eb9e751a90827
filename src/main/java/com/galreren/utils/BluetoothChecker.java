package com.galreren.utils;

import android.bluetooth.BluetoothAdapter;

/**
 * Whether the phone has Bluetooth and it is switched on.
 */
public class BluetoothChecker {
    public static boolean isBluetoothAvailable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
