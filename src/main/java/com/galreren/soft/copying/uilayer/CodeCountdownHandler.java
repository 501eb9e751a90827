/*
 * Receives SMS SDK events relayed as Messages, with the event in arg1, the result in arg2 and the
 * payload in obj. A completed code request shows a toast, disables the send button and starts a
 * CountdownTask one second later. A failure has its payload read as a Throwable, whose message is
 * parsed as JSON to show the server's detail text.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

import org.json.JSONObject;

/**
 * 处理短信验证结果并启动倒计时
 */
class CodeCountdownHandler extends Handler {
    final CheckCodeBaseActivity activity;

    CodeCountdownHandler(CheckCodeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int event = msg.arg1;
        int result = msg.arg2;
        Object data = msg.obj;
        if (result == SMSSDK.RESULT_COMPLETE) {
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {//提交验证码成功
            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//获取验证码成功
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag155));
                // The Runnable is created once and kept on the activity, so later code requests
                // reuse the same task.
                if (activity.countdownTask == null) {
                    activity.countdownTask = new CountdownTask(this);
                }
                activity.setSendButtonEnabled(activity.sendCodeButton, false);
                // The first tick runs after 1000 ms, and CountdownTask then reposts itself each
                // second.
                activity.handler.postDelayed(activity.countdownTask, 1000);
            }
        } else {
            try {
                ((Throwable) data).printStackTrace();
                Throwable throwable = (Throwable) data;
                // If the cast or the JSON parse fails, for example because the message is not
                // JSON, the catch below is reached and no toast appears.
                JSONObject object = new JSONObject(throwable.getMessage());
                String des = object.optString("detail");//错误描述
                int status = object.optInt("status");//错误代码
                // An empty or absent detail shows nothing.
                if (!TextUtils.isEmpty(des)) {
                    ToastUtil.showToast(des);
                    return;
                }
            } catch (Exception e) {
            }
        }
    }
}
