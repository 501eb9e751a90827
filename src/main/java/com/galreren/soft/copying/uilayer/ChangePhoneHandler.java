/*
 * Handles SMS SDK results for the change-phone screen, reading the event from arg1, the result
 * from arg2 and the payload from obj. A completed code submission hands the phone number to the
 * activity. A completed code request starts a resend countdown and unlocks the confirm button.
 * Every other result is treated as an error whose message is parsed as JSON.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.smssdk.SMSSDK;
import cn.smssdk.utils.SMSLog;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.Map;

import org.json.JSONObject;

class ChangePhoneHandler extends Handler {
    final ChangePhoneActivity activity;

    ChangePhoneHandler(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int event = msg.arg1;
        int result = msg.arg2;
        Object data = msg.obj;
        Log.e("event", "event=" + event);
        if (result == SMSSDK.RESULT_COMPLETE) {
            //回调完成
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                //提交验证码成功
                final String phone = (String) ((Map) data).get("phone");
                // For a submission the payload is a Map, and its phone entry is the number passed
                // on to the activity.
                activity.submitPhoneChange(phone);
            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                //获取验证码成功
                Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag185), Toast.LENGTH_SHORT).show();
                activity.sendCodeButton.setEnabled(false);
                // A new countdown task starting at 60 is created on each successful request.
                activity.handler.postDelayed(new ChangePhoneCountdownTask(this), 1000);
                // Confirm becomes enabled only once a code has been sent.
                activity.confirmButton.setEnabled(true);
            }
        } else {
            // The payload is cast to Throwable and its message is parsed as JSON. A non-empty
            // detail is toasted; cast or parse failures are logged through the SDK logger.
            try {
                ((Throwable) data).printStackTrace();
                Throwable throwable = (Throwable) data;
                JSONObject object = new JSONObject(throwable.getMessage());
                String des = object.optString("detail");
                int status = object.optInt("status");
                if (!TextUtils.isEmpty(des)) {
                    Toast.makeText(CopyingApp.getInstance(), des, Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                SMSLog.getInstance().w(e);
            }
        }
    }
}
