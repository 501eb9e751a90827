/*
 * Validates the registration form and, if it passes, submits the SMS code for checking. The
 * account itself is created later, when RegisterHandler receives the verified result. The checks
 * run in order and stop at the first failure with a toast: agreement ticked, phone present with 11
 * characters, code present, password 6 to 16 characters, and both password entries equal.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class RegisterSubmitListener implements View.OnClickListener {
    final RegedistActivity activity;

    RegisterSubmitListener(RegedistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox5 = (CheckBox) activity.findViewById(R.id.checkBox5);
        if (!checkBox5.isChecked()) {
            Toast.makeText(activity, "同意后才能继续登录", Toast.LENGTH_SHORT).show();
            return;// 如果没有选择同意，不能点击确认
        }
        String pNum = activity.phoneInput.getText().toString();
        String pwd1 = activity.passwordInput.getText().toString();
        TextView et_pwd2 = (TextView) activity.findViewById(R.id.passwordInput2);
        String pwd2 = et_pwd2.getText().toString();

        String code = activity.codeInput.getText().toString();

        if (pNum.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag477));
            return;
        }
        // Only the length is checked here, so a 10-character entry fails but any 11 characters
        // pass.
        if (pNum.length() != 11) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag478));
            return;
        }
        if (code.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag480));
            return;
        }
        if (pwd1.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag481));
            return;
        }
        if ((pwd1.length() < 6) || (pwd1.length() > 16)) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag482));
            return;
        }
        if (!pwd1.equals(pwd2)) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag483));
            return;
        }

        // The password is kept in pendingPhone so that RegisterHandler can pass it to register
        // after verification.
        activity.pendingPhone = pwd1;
        // The code is submitted for activity.phone, the number saved when the code was requested,
        // not the pNum just read from the field.
        SMSSDK.submitVerificationCode("86", activity.phone, activity.codeInput.getText().toString());
    }
}
