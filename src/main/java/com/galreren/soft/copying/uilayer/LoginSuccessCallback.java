/*
 * Handles a login reply on LoginActivity. It re-enables the login button and shows the server
 * message. On code "200" it hands the response to the activity, closes the login screen and opens
 * MainActivity.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;

import com.google.gson.Gson;
import com.galreren.soft.copying.bean.LoginResponse;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.view.MainActivity;

final class LoginSuccessCallback implements com.galreren.net.NetCallbacks.ResponseListener<String> {
    final LoginClickListener loginClickListener;

    LoginSuccessCallback(LoginClickListener loginClickListener) {
        this.loginClickListener = loginClickListener;
    }

    @Override
    public void onResponse(String responseBody) {
        try {
            // The button is re-enabled first so it is usable again even when parsing, or a null
            // code, throws below.
            loginClickListener.activity.loginButton.setEnabled(true);
            LoginResponse response = new Gson().fromJson(responseBody, LoginResponse.class);
            ToastUtil.showToast(response.getMsg());
            if (response.getCode().equals("200")) {
                LoginActivity activity = loginClickListener.activity;
                activity.onLoginSuccess(response);
                activity.finish();
                Intent intent;
                // Both branches of the mac check build the same MainActivity intent.
                if (response.getData().getMac() == null || "".equals(response.getData().getMac())) {
                    intent = new Intent(activity, MainActivity.class);
                } else {
                    intent = new Intent(activity, MainActivity.class);
                }
                activity.startActivity(intent);
            } else if (response.getCode().equals("401")) {
            }
        } catch (Exception e) {
            // Failures are ignored.
        }
    }
}
