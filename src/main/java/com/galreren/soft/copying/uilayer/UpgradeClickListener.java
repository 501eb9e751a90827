/*
 * On click, flags a pending download and tries to connect. It then either starts the update or
 * refreshes the version info and shows the prompt.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.utils.BleConnection;
import com.galreren.utils.DeviceMessageHandler;
import com.galreren.utils.DeviceProtocol;

/**
 * 确认/更新按钮监听
 */
class UpgradeClickListener implements View.OnClickListener {
    final HardwareUpdateActivity activity;

    UpgradeClickListener(HardwareUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pendingDownload = true;
        // If connecting fails, pendingDownload stays true and nothing else runs.
        if (!BleConnection.connectWithRetry(1)) {
            return;
        }
        if (DeviceProtocol.connected) {
            // While connected, a status of -1 leaves the download pending and does not start it.
            if (DeviceProtocol.getInstance().getUpdateStatus() != -1) {
                activity.pendingDownload = false;
                activity.startUpdate();
            }
        } else {
            String currentVersion = activity.versionText.getText().toString();
            String latestVersion = activity.latestText.getText().toString();
            // A dash in the current version text sends the update command. A dash in the latest
            // version text starts a lookup, which needs a known hardware code.
            if (currentVersion.contains("-")) {
                HardwareUpdateActivity.sendUpdateCommand(true);
            }
            if (latestVersion.contains("-")) {
                String sn = DeviceMessageHandler.getInstance().hardwareCode;
                if (sn != null) {
                    HardwareUpdateActivity.queryVersionInfo(sn,
                            activity.createCheckCallback(sn));
                }
            }
            activity.showUpdatePrompt();
        }
    }
}
