/*
 * Validates the change-password form and starts verification. The checks run in a fixed order and
 * stop at the first failure, each with its own toast: phone empty, phone not 11 characters, code
 * empty, phone invalid, password empty, password outside 6 to 16 characters, and passwords not
 * matching. For a logged-in user the code goes to the SMS SDK; otherwise the activity verifies
 * against the reset URL.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

import cn.smssdk.SMSSDK;

import com.library.util.ByteUtils;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.ApiUrls;

class SubmitPasswordClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    SubmitPasswordClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final String phoneNumber = activity.phoneInput.getText().toString();
        final String password = activity.passwordInput.getText().toString();
        final String rePassword = activity.repeatPasswordInput.getText().toString();
        // The code is stored on the activity before validation, so it changes even when a later
        // check fails.
        activity.pendingCode = activity.codeInput.getText().toString();
        if (phoneNumber.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag171));
            return;
        } else if (phoneNumber.length() != 11) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag173));
            return;
        } else if (activity.pendingCode.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag175));
            return;
        } else if (!ByteUtils.isValidPhone(phoneNumber)) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag177));
            return;
        } else if (password.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag179));
            return;
        } else if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag181));
            return;
        } else if (!password.equals(rePassword)) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag183));
            return;
        } else {
            // Stores the entered password in the activity's pendingPhone field before verification
            // starts.
            activity.pendingPhone = password;
            if (activity.isLoggedIn()) {
                // The submission uses the phone from user data, not the number typed into the
                // form.
                SMSSDK.submitVerificationCode("86", CopyingApp.getUserData().getPhone(), activity.codeInput.getText().toString());
            } else {
                activity.requestVerifyCode(ApiUrls.passwordResetUrl);
            }
        }
    }
}
