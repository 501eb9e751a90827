package com.galreren.soft.copying.uilayer;

import android.view.View;

/**
 * 跳过升级监听
 */
class SkipUpgradeClickListener implements View.OnClickListener {
    final HardwareUpdateActivity activity;

    SkipUpgradeClickListener(HardwareUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Marks the prompt dismissed and still leaves a download pending before checking the
        // hardware.
        activity.promptDismissed = true;
        activity.pendingDownload = true;
        HardwareUpdateActivity.connectAndCheckHardware();
    }
}
