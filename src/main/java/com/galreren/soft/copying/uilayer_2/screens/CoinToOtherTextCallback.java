/*
 * Binds the SMS code countdown to the activity's get-code view: the timer writes each countdown
 * text into it and switches whether it can be tapped.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.sms.SmsCodeTimer;

class CoinToOtherTextCallback extends SmsCodeTimer {

    final CoinToOtherActivity activity;

    CoinToOtherTextCallback(CoinToOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void showCountdownText(String s) {
        activity.getCodeView.setText(s);
    }

    @Override
    protected void setSendEnabled(boolean enabled) {
        activity.getCodeView.setEnabled(enabled);
    }

}
