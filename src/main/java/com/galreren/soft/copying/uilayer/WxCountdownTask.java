/*
 * Runnable that reschedules itself on WxActivity's handler. Each run shows the remaining seconds,
 * and once the count is spent it restores the button.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

/**
 * Counts the send-code button down from 60 seconds, then enables it again.
 */
class WxCountdownTask implements Runnable {
    final WxActivity activity;
    int seconds = 60;

    WxCountdownTask(WxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (seconds < 1) {
            activity.sendCodeButton.setText(CopyingApp.getInstance().getString(R.string.tag487));
            activity.sendCodeButton.setEnabled(true);
        } else {
            // Post-decrement shows the value before lowering it. Runs show 60S down to 1S, and the
            // next run sees 0 and re-enables the button.
            activity.sendCodeButton.setText(seconds-- + "S");
            activity.handler.postDelayed(this, 1000);
        }
    }
}
