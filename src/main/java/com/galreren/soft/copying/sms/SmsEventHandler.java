/*
 * Forwards each SMS SDK event to the owning timer's handler as a Message, so CountdownHandler
 * deals with it on that handler's thread and not wherever the SDK calls afterEvent.
 */
package com.galreren.soft.copying.sms;

import android.os.Message;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

class SmsEventHandler extends EventHandler {
    final SmsCodeTimer owner;


    SmsEventHandler(SmsCodeTimer owner) {
        this.owner = owner;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        Message msg = new Message();
        msg.arg1 = event;
        msg.arg2 = result;
        msg.obj = data;
        owner.handler.sendMessage(msg);
        // On failure, data is taken to be a Throwable, and its stack trace is also logged here.
        if (result != SMSSDK.RESULT_COMPLETE) {
            Throwable throwable = (Throwable) data;
            throwable.getMessage();
            throwable.printStackTrace();
        }
    }
}
