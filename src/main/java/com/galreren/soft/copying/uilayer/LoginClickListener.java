/*
 * Validates the phone and password typed on the login screen and queues a LoginRequest when both
 * pass, with LoginSuccessCallback and LoginErrorCallback handling the reply. Nothing is sent
 * unless the agreement checkbox is ticked. The login button is disabled when the request is queued
 * and stays disabled until one of the callbacks re-enables it, which stops a second tap from
 * sending a duplicate login.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.library.utils.ByteUtils;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.ApiUrls;

final class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckBox box = (CheckBox) activity.findViewById(R.id.checkBox4);
        if (!box.isChecked()) {
            Toast.makeText(activity, "同意后才能继续登录", Toast.LENGTH_SHORT).show();
        } else {
            String phone = activity.nameInput.getText().toString();
            String password = activity.passwordInput.getText().toString();
            // The checks run in order and the first failure shows its toast: empty phone, a length
            // other than 11, a failed isPhoneNumber, empty password, then password length.
            if (phone == null || (phone != null && phone.length() == 0)) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag443));
            } else if (phone.length() != 11) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag445));
            } else if (!ByteUtils.isPhoneNumber(phone)) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag447));
            } else if (password.length() == 0) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag449));
            } else if (password.length() >= 6 && password.length() <= 16) {
                activity.loginButton.setEnabled(false);
                // This listener is passed in so that the callbacks can reach the activity and its
                // login button.
                CopyingApp.requestQueue.add(new LoginRequest(this, ApiUrls.loginUrl,
                        new LoginSuccessCallback(this),
                        new LoginErrorCallback(this), phone, password));
            } else {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag451));
            }
        }
    }
}
