/*
 * Runs a once-per-second countdown on the code button. Each run reschedules itself and shows the
 * remaining seconds; when they run out, it resets the counter to 60, restores the button text and
 * re-enables the button.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class CountdownRunnable implements Runnable {
    final RegisterHandler handler;

    CountdownRunnable(RegisterHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // The run reposts itself before checking, so the stop branch must remove this exact
        // callback. For example, at 1 the button shows "1S" and the counter drops to 0, so the
        // next run stops.
        handler.activity.handler.postDelayed(this, 1000);
        if (handler.activity.countdownSeconds < 1) {
            handler.activity.handler.removeCallbacks(this);
            handler.activity.countdownSeconds = 60;
            handler.activity.codeButton.setText(CopyingApp.getInstance().getString(R.string.tag487));
            handler.activity.codeButton.setEnabled(true);
        } else {
            handler.activity.codeButton.setText(handler.activity.countdownSeconds-- + "S");
        }
    }
}
