package com.galreren.soft.copying.uilayer;

import android.view.View;

import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

/**
 * Requests an SMS code for the phone to bind; the countdown starts when the SDK reports it sent.
 */
class SendCodeClickListener4 implements View.OnClickListener {
    final WxActivity activity;

    SendCodeClickListener4(WxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.numInput.getText().toString();
        if (phone.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag477));
        } else if (phone.length() != 11) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag478));
        } else {
            SMSSDK.getVerificationCode("86", phone);
        }
    }
}
