/*
 * Posted by DeviceProtocol.retry to run 300 ms after each resend: sets DeviceProtocol.connected,
 * clears any dialog text, shows toast tag722, pauses copying through CopyTaskHelper and calls
 * checkUpdate, which queries the device or opens the update screen depending on updateStatus.
 */
package com.galreren.utils;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.holder.DialogHolder;

class ConnectTimeoutTask implements Runnable {
    final DeviceProtocol outer;

    ConnectTimeoutTask(DeviceProtocol deviceProtocol) {
        this.outer = deviceProtocol;
    }

    @Override
    public void run() {
        DeviceProtocol.connected = true;
        DialogHolder dialogHolder = DialogHolder.getInstance();
        if (dialogHolder != null) {
            dialogHolder.showText(null);
        }
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag722), 0).show();
        CopyTaskHelper.pauseCopy();
        this.outer.checkUpdate();
    }
}
