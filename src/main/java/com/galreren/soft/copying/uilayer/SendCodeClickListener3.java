/*
 * Checks the typed phone number and requests an SMS code for it, with a separate toast for empty
 * input, wrong length, or a number rejected by PhoneUtils.isMobileNumber. When codeExtra is set,
 * the SDK is asked directly. Otherwise the number first goes to ApiUrls.isRegUrl, and
 * SendCodeSuccessCallback requests the code only on a "200" reply.
 */
package com.galreren.soft.copying.uilayer;

import android.text.TextUtils;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.library.util.PhoneUtils;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.ApiUrls;

/**
 * 验证码按钮的点击事件
 *
 */
class SendCodeClickListener3 implements View.OnClickListener {

    final RegedistActivity activity;

    SendCodeClickListener3(RegedistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phoneNums = activity.phoneInput.getText().toString();
        if (!TextUtils.isEmpty(phoneNums)) {
            if (phoneNums.length() == 11) {
                if (PhoneUtils.isMobileNumber(phoneNums)) {
                    // The number is saved before any request, so PhoneCodeRequest's params, the
                    // SMS request and the later verification all use this same value.
                    activity.phone = phoneNums;
                    if (null != activity.codeExtra) {
                        SMSSDK.getVerificationCode("86", activity.phone);
                    } else {
                        CopyingApp.requestQueue.add(new PhoneCodeRequest(this, ApiUrls.isRegUrl,
                                new SendCodeSuccessCallback(this), new SendCodeErrorCallback2(this)));
                    }
                } else {
                    ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag474));
                }
            } else {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag475));
            }
        } else {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag476));
        }
    }
}
