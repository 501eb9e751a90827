/*
 * Requires both hcsCode and codeText, showing a toast for the first one missing. It then creates
 * the sender if needed. When BleConnection.connectWithRetry(1) succeeds, it records a statistics
 * action and starts the requester on the first successful click.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Action;
import com.galreren.soft.copying.manager.ActionUploader;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.BleConnection;

class LearnCodeClickListener implements View.OnClickListener {
    final CodeRebirthActivity activity;

    LearnCodeClickListener(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is cleared before the checks, so even a rejected click resets keyDialogShown.
        activity.keyDialogShown = false;

        if (activity.hcsCode == null) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag207));
            return;
        }
        if (activity.codeText == null) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag206));
            return;
        }

        if (activity.sender == null) {
            // The sender is created lazily and kept on the activity, ahead of any connection
            // attempt, so LearningToggleListener can later set its parameters and send through it.
            activity.sender = new KeyCopyController();
        }
        if (BleConnection.connectWithRetry(1)) {
            //上报统计动作
            ActionUploader.getInstance().addAction(new Action(5, 5060));
            // startRequester runs only while frequencySet is false, and the flag is set right
            // after, so repeated clicks do not restart it.
            if (!activity.frequencySet) {
                activity.startRequester();
                activity.frequencySet = true;
            }
        }
    }
}
