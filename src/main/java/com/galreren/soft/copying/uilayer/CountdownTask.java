/*
 * Drives the send-code button once per second while countdownSeconds is at least 1. When the count
 * runs out, it restores the button text, re-enables the button and resets the count to 60.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class CountdownTask implements Runnable {
    final CodeCountdownHandler handler;

    CountdownTask(CodeCountdownHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (handler.activity.countdownSeconds < 1) {
            handler.activity.sendCodeButton.setText(CopyingApp.getInstance().getString(R.string.tag157));
            handler.activity.setSendButtonEnabled(handler.activity.sendCodeButton, true);
            handler.activity.countdownSeconds = 60;
            return;
        }
        handler.activity.handler.postDelayed(handler.activity.countdownTask, 1000);
        // Post-decrement shows the value before lowering it. Starting from 60, the label reads
        // 60S, then 59S, down to 1S, and the next run sees 0 and stops.
        handler.activity.sendCodeButton.setText((handler.activity.countdownSeconds--) + "S");
    }
}
