package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;

/**
 * A (re)connect that is not ready in time is closed; the screen hears of it when the user asked
 * for it.
 */
class ConnectCheckTimeoutTask implements Runnable {
    @Override
    public void run() {
        BleConnection link = CopyingApp.getInstance().appHelper;
        if (link.isServicesReady()) {
            return;
        }
        link.closeGatt();
        if (CopyTaskHelper.enabled && CopyingApp.getInstance().currentHolder != null) {
            CopyingApp.getInstance().currentHolder.onTimeout();
        }
    }
}
