/*
 * Shows a device error message on the main thread for DeviceProtocol.handleError. The toast
 * appears every time; the current holder also gets showError unless the command is 0x13, the text
 * is ERROR_CRC or no holder exists.
 */
package com.galreren.utils;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;

class ErrorNotifier implements Runnable {
    final byte command;
    final String message;
    final DeviceProtocol outer;

    ErrorNotifier(DeviceProtocol deviceProtocol, byte b, String str) {
        this.outer = deviceProtocol;
        this.command = b;
        this.message = str;
    }

    @Override
    public void run() {
        if (this.command != 0x13 && !"ERROR_CRC".equals(this.message) && CopyingApp.getInstance().currentHolder != null) {
            CopyingApp.getInstance().currentHolder.showError(this.message);
        }
        Toast.makeText(CopyingApp.getInstance(), this.message, 0).show();
    }
}
