/*
 * Runs on the main thread after DeviceProtocol.onFailed: re-enables the update button when the
 * screen exists and passes state 0 to ActivityStack, ignoring any exception.
 */
package com.galreren.utils;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.uilayer.HardwareUpdateActivity;

class ResetTask implements Runnable {
    final DeviceProtocol outer;

    ResetTask(DeviceProtocol deviceProtocol) {
        this.outer = deviceProtocol;
    }

    @Override
    public void run() {
        try {
            if (HardwareUpdateActivity.instance != null) HardwareUpdateActivity.instance.enableUpdateButton();
            ActivityStack.getInstance().updateBluetoothState(0);
        } catch (Throwable th) {
        }
    }
}
