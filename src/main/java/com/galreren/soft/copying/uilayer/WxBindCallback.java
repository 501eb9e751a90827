/*
 * Handles the backend reply to the phone-binding request sent from WxSmsHandler. Gson maps the
 * reply to RegResponse and its message is toasted. A "200" code stores the user and token, then
 * replaces WxActivity with MainActivity.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.RegResponse;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.UserDao;

/**
 * On 200 the bound account is signed in as after a WeChat login and the main screen opens;
 * otherwise the backend's message is shown.
 */
class WxBindCallback implements NetCallbacks.ResponseListener<String> {
    final WxActivity activity;

    WxBindCallback(WxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        RegResponse response = new Gson().fromJson(s, RegResponse.class);
        ToastUtil.showToast(response.getMsg());
        // Any other code, for example "500", leaves the binding form open with only the message
        // shown.
        if ("200".equals(response.getCode())) {
            // The token goes to the "token" preferences file, and commit writes it synchronously.
            // The in-memory user data and UserDao then get the same account.
            CopyingApp.getInstance().getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                    .putString("token", response.getData().getToken()).commit();
            CopyingApp.setUserData(response.getData());
            UserDao.saveUser(response.getData().getUserName(), response.getData().getToken());
            // WxActivity is finished and MainActivity opened, so going back does not return to the
            // binding form.
            activity.finish();
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
