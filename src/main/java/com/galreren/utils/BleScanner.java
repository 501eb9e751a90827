/*
 * getInstance lazily creates one shared instance. startScan2 and stopScan2 pick the scan API by
 * Android version: the callback-based BluetoothLeScanner from API 21 on, startLeScan before it.
 * Both scan callbacks are built with this instance to reach listener and handler. Both methods
 * return at once when there is no adapter or Bluetooth is off.
 */
package com.galreren.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;

/**
 * Scans for copiers over BLE and hands each advertisement to the listener on the main thread.
 */
public class BleScanner {
    private static BleScanner instance;

    /**
     * Package-visible, like listener, for the scan callbacks constructed with this instance.
     */
    Handler handler = MainHandler.getInstance();
    DeviceDataListener listener;
    private final ScanCallbackForwarder leScanCallback = new ScanCallbackForwarder(this);
    private ScanResultCallback scanCallback;

    public static synchronized BleScanner getInstance() {
        if (instance == null) {
            instance = new BleScanner();
        }
        return instance;
    }

    public void setListener(DeviceDataListener listener) {
        this.listener = listener;
    }

    public DeviceDataListener getListener() {
        return listener;
    }

    public BluetoothAdapter getAdapter2() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** Starts a scan; does nothing while Bluetooth is off. */
    public void startScan2() {
        BluetoothAdapter adapter = getAdapter2();
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Created once and reused, because stopScan must get the same callback object that
            // started the scan.
            if (scanCallback == null) {
                scanCallback = new ScanResultCallback(this);
            }
            adapter.getBluetoothLeScanner().startScan(scanCallback);
        } else {
            adapter.startLeScan(leScanCallback);
        }
    }

    public void stopScan2() {
        BluetoothAdapter adapter = getAdapter2();
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Null means no scan was ever started on API 21 or later, so there is nothing to stop.
            if (scanCallback != null) {
                adapter.getBluetoothLeScanner().stopScan(scanCallback);
            }
        } else {
            adapter.stopLeScan(leScanCallback);
        }
    }

    /** From Android 6 on a BLE scan finds nothing while location is off. */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or network location counts as on; a missing LocationManager counts as off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
