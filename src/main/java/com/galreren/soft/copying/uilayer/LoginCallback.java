/*
 * Handles the login reply on the launch screen. A parsed code "200" stores the user data and opens
 * the main screen. Any other code, or any exception such as malformed JSON, sends the user to the
 * login screen.
 */
package com.galreren.soft.copying.uilayer;

import com.google.gson.Gson;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.LoginResponse;
import com.galreren.utils.BleConnection;

final class LoginCallback implements com.galreren.net.NetCallbacks.ResponseListener<String> {
    final LanuchActivity activity;

    LoginCallback(LanuchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseBody) {
        try {
            LoginResponse response = new Gson().fromJson(responseBody, LoginResponse.class);
            if (response.getCode().equals("200")) {
                CopyingApp app = (CopyingApp) activity.getApplication();
                CopyingApp.setUserData(response.getData());
                // A null or empty mac takes the after-launch path. Otherwise the main screen opens
                // and BleConnection.connectAndCheck(0, false) starts.
                if (response.getData().getMac() == null || "".equals(response.getData().getMac())) {
                    activity.openMainActivityAfterLaunch();
                } else {
                    activity.openMainActivity();
                    BleConnection.connectAndCheck(0, false);
                }
            } else {
                activity.openLoginActivity();
            }
        } catch (Exception e) {
            activity.openLoginActivity();
        }
    }
}
