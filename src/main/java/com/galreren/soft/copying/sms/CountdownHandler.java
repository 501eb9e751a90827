/*
 * Receives SMS SDK results on this handler's thread. SmsEventHandler posts them with the event in
 * arg1, the result in arg2 and any data in obj. A completed code request shows a toast, disables
 * sending through the owning SmsCodeTimer and schedules CountdownTask every second. A failure
 * shows the description from the error message when one can be read. Messages that arrive after
 * stop are dropped.
 */
package com.galreren.soft.copying.sms;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

import org.json.JSONObject;

class CountdownHandler extends Handler {
    final SmsCodeTimer owner;

    CountdownHandler(SmsCodeTimer owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // stop sets this flag, so a result that was already queued cannot restart the countdown or
        // show a toast after the screen is gone.
        if (((SmsCodeTimer) this.owner).stopped) {
            return;
        }
        super.handleMessage(msg);
        int event = msg.arg1;
        int result = msg.arg2;
        Object data = msg.obj;
        if (result == SMSSDK.RESULT_COMPLETE) {
            //回调完成
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                //提交验证码成功
            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag155));
                //获取验证码成功，开始倒计时
                if (owner.runnable == null) {
                    // The task is created once and reused, so the removeCallbacks call in stop
                    // finds the same object that was posted.
                    owner.runnable = new CountdownTask(this);
                }
                owner.setSendEnabled(false);
                // The first tick runs one second after the code request succeeds.
                owner.handler.postDelayed(owner.runnable, 1000);
            }
        } else {
            // The failure message is read as JSON and its description is shown. Text that is not
            // JSON ends in the empty catch, and the send button keeps its state.
            try {
                ((Throwable) data).printStackTrace();
                Throwable throwable = (Throwable) data;
                JSONObject obj = new JSONObject(throwable.getMessage());
                String des = obj.optString("detail");//错误描述
                int status = obj.optInt("status");//错误代码
                // Only a non-empty detail is shown, and return then skips anything after the try.
                if (!TextUtils.isEmpty(des)) {
                    ToastUtil.showToast(des);
                    return;
                }
            } catch (Exception e) {
            }
        }
    }
}
