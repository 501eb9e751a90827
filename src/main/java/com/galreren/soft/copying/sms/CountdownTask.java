/*
 * Runs one countdown tick for the SmsCodeTimer reached through its handler. It reposts itself each
 * second and shows the seconds left; at zero it shows the resend text, enables sending and resets
 * the count to 60.
 */
package com.galreren.soft.copying.sms;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class CountdownTask implements Runnable {
    final CountdownHandler owner;

    CountdownTask(CountdownHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.owner.countdown < 1) {
            owner.owner.showCountdownText(CopyingApp.getInstance().getString(R.string.tag157));
            owner.owner.setSendEnabled(true);
            owner.owner.countdown = 60;
        } else {
            owner.owner.handler.postDelayed(owner.owner.runnable, 1000);
            // Post-decrement shows the value before counting down: from 60 the text reads 60S, 59S
            // and so on down to 1S, and the next tick finds 0 and ends.
            owner.owner.showCountdownText(owner.owner.countdown-- + "S");
        }
    }
}
