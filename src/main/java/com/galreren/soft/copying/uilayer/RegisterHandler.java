/*
 * Main-thread handler for SMS SDK events relayed as messages, with the event in arg1, the result
 * in arg2 and the payload in obj. A completed code check for the requesting phone triggers
 * registration. A completed code request disables the code button and starts the countdown. A
 * failure shows the detail text from the error's JSON message, if present.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.smssdk.SMSSDK;
import cn.smssdk.utils.SMSLog;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

import java.util.Map;

import org.json.JSONObject;

class RegisterHandler extends Handler {

    final RegedistActivity activity;

    RegisterHandler(RegedistActivity regedistActivity) {
        activity = regedistActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        int event = msg.arg1;
        int result = msg.arg2;
        Object data = msg.obj;

        if (result == SMSSDK.RESULT_COMPLETE) {
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                // 处理验证码验证通过的结果
                Map<String, Object> phoneMap = (Map<String, Object>) data;
                // Registration runs only when the verified phone equals activity.phone, so a code
                // verified for another number does nothing here.
                if (null != activity.phone && activity.phone.equals(phoneMap.get("phone"))) {
                    ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag485));
                    activity.register(activity.pendingPhone, activity.phone);
                    return;
                }

            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                // 处理验证码请求成功的结果
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag486));
                activity.codeButton.setEnabled(false);
                // The runnable is kept in countdownTask so that RegisterSuccessCallback can cancel
                // it after a successful registration.
                activity.handler.postDelayed(activity.countdownTask = new CountdownRunnable(this), 1000);
            }
        } else {
            try {
                ((Throwable) data).printStackTrace();
                Throwable throwable = (Throwable) data;
                // The failure payload is expected to be a Throwable with a JSON message. A
                // non-JSON message or a non-Throwable payload falls into the catch and is only
                // logged.
                JSONObject object = new JSONObject(throwable.getMessage());
                String des = object.optString("detail");
                int status = object.optInt("status");

                if (!TextUtils.isEmpty(des)) {
                    ToastUtil.showToast(des);
                    return;
                }
            } catch (Exception e) {
                SMSLog.getInstance().w(e);
            }
        }
    }
}
