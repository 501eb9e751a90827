/*
 * Receives SMS SDK callbacks for the change-phone screen and forwards each one to the activity's
 * handler as a Message.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Message;

import cn.smssdk.EventHandler;

class ChangePhoneEventHandler extends EventHandler {
    final ChangePhoneActivity activity;

    ChangePhoneEventHandler(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterEvent(final int event, final int result, final Object data) {
        Message message = new Message();
        message.arg1 = event;
        message.arg2 = result;
        message.obj = data;
        // Sending through the handler moves the processing onto the handler's thread, where arg1,
        // arg2 and obj are read back.
        activity.handler.sendMessage(message);
    }
}
