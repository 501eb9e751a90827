/*
 * Handles the registration response. On code "200" it shows a success toast and saves the token in
 * the "token" shared preferences. It then sets the app's user data, stores the user name and
 * token, stops any running countdown, and moves to the main screen. Other codes do nothing, and
 * parse or data errors show a generic failure toast.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galreren.net.callback.ResponseListener;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.RegResponse;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.UserDao;

class RegisterSuccessCallback implements ResponseListener<String> {
    final RegedistActivity activity;

    RegisterSuccessCallback(RegedistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        try {
            RegResponse response = (new Gson()).fromJson(s, RegResponse.class);
            if ("200".equals(response.getCode())) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag468));
                SharedPreferences sharedPreferences = CopyingApp.getInstance().getSharedPreferences("token", Context.MODE_PRIVATE);
                // commit() writes synchronously, so the token is stored before the main screen
                // starts.
                sharedPreferences.edit().putString("token", response.getData().getToken()).commit();
                CopyingApp.setUserData(response.getData());
                UserDao.saveUser(response.getData().getUserName(), response.getData().getToken());
                // The countdown runnable keeps reposting itself and touching the code button, so
                // it must be removed before this screen finishes.
                if (null != activity.countdownTask)
                    activity.handler.removeCallbacks(activity.countdownTask);
                activity.finish();
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag35));
        }

    }
}
