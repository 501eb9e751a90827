/*
 * Delivers one ScanResult from the newer scan API to the owner's listener as device, signal
 * strength and raw record bytes; the check guards the API 21 getters.
 */
package com.galreren.utils;

import android.bluetooth.le.ScanResult;
import android.os.Build;

class ScanResultTask implements Runnable {
    final ScanResultCallback outer;
    final ScanResult scanResult;

    ScanResultTask(ScanResultCallback scanResultCallback, ScanResult scanResult) {
        this.outer = scanResultCallback;
        this.scanResult = scanResult;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= 21) {
            this.outer.owner.listener.onDeviceData(this.scanResult.getDevice(), this.scanResult.getRssi(), this.scanResult.getScanRecord().getBytes());
        }
    }
}
