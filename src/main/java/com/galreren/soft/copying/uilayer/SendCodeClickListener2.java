/*
 * Requests an SMS verification code for the phone typed into CheckCodeBaseActivity. The number
 * must be non-empty, accepted by ByteUtils.isPhoneNumber, and exactly 11 characters. Each failed
 * check shows a different toast and sends nothing.
 */
package com.galreren.soft.copying.uilayer;

import android.text.TextUtils;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.library.util.ByteUtils;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class SendCodeClickListener2 implements View.OnClickListener {
    final CheckCodeBaseActivity activity;

    SendCodeClickListener2(CheckCodeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //只有在手机号格式正确时才发送验证码
        String phone = activity.phoneInput.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            if (ByteUtils.isPhoneNumber(phone)) {
                // The SDK's outcome comes back as an event rather than a return value, and
                // CodeCountdownHandler handles it by starting the countdown on success.
                if (phone.length() == 11) {
                    //发送验证
                    SMSSDK.getVerificationCode("86", phone);
                } else {
                    ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag167));
                }
            } else {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag159));
            }
        } else {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag169));
        }
    }
}
