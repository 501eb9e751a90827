/*
 * Listener registered with the SMS SDK that forwards each finished event to the registration
 * screen's handler as a Message, for RegisterHandler to process on that handler's looper. Failed
 * events also have their Throwable printed here.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Message;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

class RegisterSmsEventHandler extends EventHandler {
    final RegedistActivity activity;

    RegisterSmsEventHandler(RegedistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeEvent(int event, Object data) {
        super.beforeEvent(event, data);
    }

    @Override
    public void onUnregister() {
        super.onUnregister();
    }

    @Override
    public void onRegister() {
        super.onRegister();
    }

    @Override
    public void afterEvent(int event, int result, Object data) {

        // The arg1, arg2 and obj fields are laid out exactly as RegisterHandler reads them back.
        Message msg = new Message();
        msg.arg1 = event;
        msg.arg2 = result;
        msg.obj = data;
        activity.handler.sendMessage(msg);
        if (result != SMSSDK.RESULT_COMPLETE) {

            Throwable throwable = (Throwable) data;
            throwable.getMessage();
            throwable.printStackTrace();

        }
    }

}
