package com.galreren.soft.copying.temp;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

// Ticks once per second, showing the remaining seconds on the code button until it can be used again.
class CountdownRunnable implements Runnable {
    final RegisterHandler owner;

    CountdownRunnable(RegisterHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reposts itself first so it keeps ticking every second; the stop branch below cancels
        // that pending post.
        this.owner.activity.handler.postDelayed(this, 1000L);
        if(this.owner.activity.countdown < 1) {
            this.owner.activity.handler.removeCallbacks(this);
            // Reset to 60 so the next countdown starts from the full value.
            this.owner.activity.countdown = 60;
            this.owner.activity.codeButton.setText(CopyingApp.getInstance().getString(R.string.tag487));
            this.owner.activity.codeButton.setEnabled(true);
        } else {
            // Shows the value and then decrements it: 60 displays "60S" and leaves 59.
            this.owner.activity.codeButton.setText(this.owner.activity.countdown-- + "S");
        }

    }
}
