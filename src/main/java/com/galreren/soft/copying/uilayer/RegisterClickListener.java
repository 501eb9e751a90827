/*
 * Checks run in order (phone, code, password) and stop at the first failure with a toast. Only
 * after all three pass is the code submitted.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

/**
 * Checks the bind form and submits the SMS code; WxSmsHandler binds once the code is accepted.
 */
class RegisterClickListener implements View.OnClickListener {
    final WxActivity activity;

    RegisterClickListener(WxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.numInput.getText().toString();
        String code = activity.codeInput.getText().toString();
        String password = activity.passwordInput.getText().toString();
        // Only the length is checked: exactly 11 characters pass, whatever they are.
        if (phone.length() != 11) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag478));
            return;
        }
        if (code.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag480));
            return;
        }
        // Lengths 6 to 16 inclusive pass; 5 or 17 fail.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag482));
            return;
        }
        // The code is kept on the activity before submitting, so it is available when the SDK's
        // answer comes back.
        activity.codeText = code;
        SMSSDK.submitVerificationCode("86", phone, code);
    }
}
