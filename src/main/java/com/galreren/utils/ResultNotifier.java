/*
 * Runs on the main thread after a device-info reply: hands the version to the pending one-shot
 * callback and clears it, queues name and version with DeviceSearchActivity, and shows the name on
 * the current holder.
 */
package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.DeviceSearchActivity;

class ResultNotifier implements Runnable {
    final DeviceProtocol outer;

    ResultNotifier(DeviceProtocol deviceProtocol) {
        this.outer = deviceProtocol;
    }

    @Override
    public void run() {
        if (outer.callback != null) {
            outer.callback.onSuccess(outer.version);
            outer.callback = null;
        }
        DeviceSearchActivity.enqueueRequest(outer.deviceName, outer.version);
        if (CopyingApp.getInstance().currentHolder != null) {
            CopyingApp.getInstance().currentHolder.setDeviceName(outer.deviceName);
        }
    }
}
