/*
 * Checks ChangePhoneActivity's phone and code fields in a fixed order and stops at the first
 * failure with its own toast. The order is: empty phone, empty code, phone length not 11, then
 * phone format. When all checks pass, it submits the code to the SMS SDK.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.Toast;

import cn.smssdk.SMSSDK;

import com.library.util.ByteUtils;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class SubmitVerificationListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    SubmitVerificationListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //验证验证码
        String phoneNum = activity.newPhoneInput.getText().toString();
        String verifyCode = activity.codeInput.getText().toString();
        if (phoneNum.length() == 0) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag196), Toast.LENGTH_SHORT).show();
            return;
        }
        if (verifyCode.length() == 0) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag197), Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is checked before format, so an empty or short number never reaches
        // isPhoneNumber.
        if (phoneNum.length() != 11) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag198), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ByteUtils.isPhoneNumber(phoneNum)) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag199), Toast.LENGTH_SHORT).show();
            return;
        }

        //提交验证
        SMSSDK.submitVerificationCode("86",
                activity.phone,
                activity.codeInput.getText().toString());
    }
}
