/*
 * Handles the server's version-info reply for the device's version string. For code "200" it
 * stores the hardware and latest codes on DeviceMessageHandler, takes the status as updateStatus
 * and opens the update screen, with pendingCheck true only for a positive status; any other code
 * sets updateStatus to 0. A failed request sets 0 and opens the screen with pendingCheck false.
 */
package com.galreren.utils;

import com.galreren.soft.copying.bean.update.Version;
import com.galreren.soft.copying.uilayer.HardwareUpdateActivity;

class VersionCallback extends TaskCallback {
    final DeviceProtocol outer;

    VersionCallback(DeviceProtocol deviceProtocol) {
        this.outer = deviceProtocol;
    }

    @Override
    public void onSuccess(Object obj) {
        Version version = (Version) obj;
        if ("200".equals(version.getCode())) {
            DeviceMessageHandler.getInstance().hardwareCode = this.outer.getVersionString();
            DeviceMessageHandler.getInstance().latestCode = version.getData().getCode();
            this.outer.updateStatus = version.getData().getStatus();
            if (this.outer.updateStatus > 0) {
                HardwareUpdateActivity.pendingCheck = true;
                this.outer.startUpdateActivity();
                return;
            }
            HardwareUpdateActivity.pendingCheck = false;
            this.outer.startUpdateActivity();
            return;
        }
        this.outer.updateStatus = 0;
    }

    @Override
    public void onFailure(Object obj) {
        this.outer.updateStatus = 0;
        HardwareUpdateActivity.pendingCheck = false;
        this.outer.startUpdateActivity();
    }
}
