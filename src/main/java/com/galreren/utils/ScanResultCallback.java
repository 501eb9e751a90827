package com.galreren.utils;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

/**
 * Receives the results of the API-21 scan and posts each to the scanner's listener.
 */
@TargetApi(21)
class ScanResultCallback extends ScanCallback {
    final BleScanner owner;

    ScanResultCallback(BleScanner owner) {
        this.owner = owner;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        owner.handler.post(new ScanResultTask(this, result));
    }
}
