/*
 * Turns the Bluetooth adapter on from a background thread, then hands the outcome back to the
 * search activity's UI thread.
 */
package com.galreren.soft.copying.uilayer;

import android.bluetooth.BluetoothAdapter;

class BluetoothEnableThread extends Thread {
    final DeviceSearchActivity activity;
    final BluetoothAdapter adapter;

    BluetoothEnableThread(DeviceSearchActivity activity, BluetoothAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // A false return and a thrown exception both end in showBluetoothOff, through
        // EnableResultRunnable or EnableFailureRunnable posted with runOnUiThread.
        try {
            final boolean enabled = adapter.enable();
            activity.runOnUiThread(new EnableResultRunnable(this, enabled));
        } catch (Exception e) {
            activity.runOnUiThread(new EnableFailureRunnable(this));
        }
    }
}
