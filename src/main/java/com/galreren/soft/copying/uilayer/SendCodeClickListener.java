/*
 * Handles the change-password send-code button. The typed phone must be non-empty, must pass the
 * validity check and must be 11 characters long. A logged-in user may only request a code for the
 * phone stored in user data, and that request goes straight to the SMS SDK. A user who is not
 * logged in first triggers a registration-check request, and SendCodeResponseCallback decides
 * whether the code is sent.
 */
package com.galreren.soft.copying.uilayer;

import android.text.TextUtils;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.library.util.ByteUtils;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.ApiUrls;

class SendCodeClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    SendCodeClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final String txt = activity.phoneInput.getText().toString();

        if (!TextUtils.isEmpty(txt)) {
            if (!ByteUtils.isValidPhone(txt)) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag159));
            } else {
                if (txt.length() == 11) {
                    if (activity.isLoggedIn()) {
                        if (txt.equals(CopyingApp.getUserData().getPhone())) {
                            //网络请求验证码
                            SMSSDK.getVerificationCode("86", txt);
                            // The number is kept on the activity only after a code is requested
                            // for it; a mismatched number never reaches this point.
                            activity.phone = txt;
                        } else {
                            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag161));
                        }
                    } else {
                        // Both callbacks receive this listener so they can reach the activity; the
                        // response callback also gets the typed phone.
                        final SendCodeRequest sendCodeRequest = new SendCodeRequest(this, ApiUrls.isRegUrl, new SendCodeResponseCallback(this, txt), new SendCodeErrorCallback(this), txt);
                        CopyingApp.requestQueue.add(sendCodeRequest);
                    }
                } else {
                    ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag167));
                }
            }
        } else {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag169));
        }
    }
}
