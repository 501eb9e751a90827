/*
 * Reacts to SMS SDK results for the change-password screen, packed into a Message with the event
 * in arg1, the result code in arg2 and the payload in obj. A completed code submission shows a
 * toast and asks the activity to verify against the password-change URL. A completed code request
 * shows a toast, disables the send button and starts the resend countdown. Any other result goes
 * to the JSON error parsing below.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.ApiUrls;

import org.json.JSONObject;

class ChangePasswordHandler extends Handler {
    final ChangePasswordActivity activity;

    ChangePasswordHandler(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        int event = msg.arg1;
        int result = msg.arg2;
        Object data = msg.obj;
        if (result == SMSSDK.RESULT_COMPLETE) {
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                //提交验证码成功
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag153));
                activity.requestVerifyCode(ApiUrls.passwordChangeUrl);
            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                //获取验证码成功
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag155));
                // The task is created once and kept on the activity, so later requests reuse the
                // same runnable, which reposts itself through activity.countdownTask.
                if (activity.countdownTask == null) {
                    activity.countdownTask = new ResendCountdownTask(this);
                }
                activity.sendCodeButton.setEnabled(false);
                // The first tick runs one second later, and the task then repeats each second
                // until the counter runs out.
                activity.handler.postDelayed(activity.countdownTask, 1000);
            }
        } else {
            // On failure, obj is read as a Throwable whose message is JSON. Parse or cast errors
            // are swallowed. A non-empty detail message is shown to the user.
            try {
                ((Throwable) data).printStackTrace();
                Throwable throwable = (Throwable) data;
                JSONObject object = new JSONObject(throwable.getMessage());
                String des = object.optString("detail");
                int status = object.optInt("status");
                if (!TextUtils.isEmpty(des)) {
                    ToastUtil.showToast(des);
                    return;
                }
            } catch (Exception e) {
            }
        }
    }
}
