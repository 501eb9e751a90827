/*
 * Forwards every SMS SDK event to ChangePasswordActivity's handler as a new Message, with the
 * event in arg1, the result in arg2 and the data in obj.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Message;

import cn.smssdk.EventHandler;

class SmsEventHandler2 extends EventHandler {
    final ChangePasswordActivity activity;

    SmsEventHandler2(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        Message msg = new Message();
        msg.arg1 = event;
        msg.arg2 = result;
        msg.obj = data;
        activity.handler.sendMessage(msg);

        // When result is not -1, data is treated as a Throwable and its stack trace is printed.
        if (result != -1) {
            Throwable throwable = (Throwable) data;
            throwable.getMessage();
            throwable.printStackTrace();
        }
    }
}
