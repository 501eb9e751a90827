/*
 * Turns SMSSDK results into UI steps for WxActivity, with arg1 carrying the event and arg2 the
 * result. A completed code request disables the send button and starts WxCountdownTask. A
 * completed verification registers the account through AccountApi2, with WxBindCallback handling
 * the reply.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Handler;
import android.os.Message;

import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.AccountApi2;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

/**
 * A sent code starts the resend countdown; an accepted code binds the phone to the WeChat user.
 */
class WxSmsHandler extends Handler {
    final WxActivity activity;

    WxSmsHandler(WxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int event = msg.arg1;
        // Any result other than RESULT_COMPLETE, for either event, ends in the same error toast.
        if (msg.arg2 == SMSSDK.RESULT_COMPLETE) {
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag485));
                // password, phone, code, id: the fields of wechatBindUrl.
                AccountApi2.registerAccount(activity.passwordInput.getText().toString(),
                        activity.numInput.getText().toString(), activity.codeText,
                        activity.intentCode, new WxBindCallback(activity));
            } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag486));
                activity.sendCodeButton.setEnabled(false);
                // The new task is stored in resendTask, and its first run comes one second later.
                // Until then the button keeps its old text while disabled.
                activity.handler.postDelayed(activity.resendTask = new WxCountdownTask(activity), 1000);
            }
        } else {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag480));
        }
    }
}
