/*
 * Sends an SMS verification code and manages the countdown after it. register hooks an
 * SmsEventHandler into the SMS SDK and sendCode asks for a code. Results come back through
 * CountdownHandler to setSendEnabled and showCountdownText, which a subclass provides. stop
 * cancels a pending tick, unregisters the SDK handlers and marks the timer stopped.
 */
package com.galreren.soft.copying.sms;

import android.os.Handler;

import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.app.CopyingApp;

public abstract class SmsCodeTimer {

    Handler handler;
    Runnable runnable;
    /**
     * Seconds left; CountdownTask counts it down and sets it back to 60 at zero.
     */
    int countdown = 60;
    /**
     * Checked by CountdownHandler so that late results are ignored once stop has run.
     */
    boolean stopped;

    public SmsCodeTimer() {
        handler = new CountdownHandler(this);
    }

    public void sendCode(String phone) {
        SMSSDK.getVerificationCode("86", phone);
    }

    public void sendCodeToCurrentPhone() {

        sendCode(CopyingApp.getUserData().getPhone());

    }

    protected abstract void setSendEnabled(boolean flag);

    protected abstract void showCountdownText(String text);

    public void stop() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        SMSSDK.unregisterAllEventHandler();
        stopped = true;
    }

    public void register() {
        SMSSDK.registerEventHandler(new SmsEventHandler(this));
    }

}
