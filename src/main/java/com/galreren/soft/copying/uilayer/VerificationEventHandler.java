/*
 * Bridges SMS SDK callbacks to the activity's Handler. It packs the event, result and data into a
 * Message in the arg1, arg2 and obj layout that CodeCountdownHandler reads, so they are processed
 * on that handler's thread.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Message;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

class VerificationEventHandler extends EventHandler {
    final CheckCodeBaseActivity activity;

    VerificationEventHandler(CheckCodeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        Message message = new Message();
        message.arg1 = event;
        message.arg2 = result;
        message.obj = data;
        activity.handler.sendMessage(message);
        // Failures are also printed here, with data cast to Throwable the same way
        // CodeCountdownHandler does.
        if (result != SMSSDK.RESULT_COMPLETE) {
            ((Throwable) data).getMessage();
            ((Throwable) data).printStackTrace();
        }
    }
}
