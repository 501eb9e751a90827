/*
 * Per-second countdown for the change-password send button, keeping its counter in the activity's
 * countdownSeconds field.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class ResendCountdownTask implements Runnable {
    final ChangePasswordHandler handler;

    ResendCountdownTask(ChangePasswordHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // With the field at 60, a tick posts again and shows 60S. Once the field is below 1, the
        // tick restores the label, enables the button and resets the field to 60 for the next
        // request.
        if (handler.activity.countdownSeconds < 1) {
            handler.activity.sendCodeButton.setText(CopyingApp.getInstance().getString(R.string.tag157));
            handler.activity.sendCodeButton.setEnabled(true);
            handler.activity.countdownSeconds = 60;
            return;
        } else {
            handler.activity.handler.postDelayed(handler.activity.countdownTask, 1000);
            handler.activity.sendCodeButton.setText(handler.activity.countdownSeconds-- + "S");
        }
    }
}
