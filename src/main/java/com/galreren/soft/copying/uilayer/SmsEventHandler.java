package com.galreren.soft.copying.uilayer;

import android.os.Message;

import cn.smssdk.EventHandler;

/**
 * Hands each SMSSDK event of the WeChat bind screen to its handler on the main thread.
 */
class SmsEventHandler extends EventHandler {
    final WxActivity activity;

    SmsEventHandler(WxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        Message msg = new Message();
        msg.arg1 = event;
        msg.arg2 = result;
        msg.obj = data;
        activity.handler.sendMessage(msg);
    }
}
