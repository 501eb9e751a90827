/*
 * Handles the login-verification response, given as a JSON string. Code 200 stores the token in
 * preferences, the user data in the app and the user record, then opens the main screen. Code 201
 * opens WxActivity with the WeChat user id. Every path, including parse failures, finishes the
 * entry activity.
 */
package com.galreren.soft.copying.wxapi;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.RegResponse;
import com.galreren.soft.copying.ui.ViewHelper;
import com.galreren.soft.copying.uilayer.WxActivity;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.UserDao;

import org.json.JSONObject;

class WXLoginCallback extends ViewHelper {

    final WXEntryResponseHandler handler;

    WXLoginCallback(WXEntryResponseHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void handleObject(Object result) {

        try {
            Gson gson = new Gson();
            RegResponse res = gson.fromJson((String) result, RegResponse.class);

            if ("200".equals(res.getCode())) {

                // commit writes synchronously, so the token is saved before the main screen
                // starts.
                CopyingApp.getInstance().getSharedPreferences("token", Context.MODE_PRIVATE)
                        .edit()
                        .putString("token", res.getData().getToken())
                        .commit();


                CopyingApp.setUserData(res.getData());

                UserDao.saveUser(res.getData().getUserName(), res.getData().getToken());

                handler.activity.startActivity(new Intent(handler.activity, MainActivity.class));
            } else {

                // Codes other than 200 and 201 start no screen and only finish the activity.
                JSONObject json = new JSONObject((String) result);
                if ("201".equals(json.getString("code"))) {
                    Intent intent = new Intent(handler.activity, WxActivity.class);
                    // The numeric id becomes a string extra named code; for example, 12345 becomes
                    // "12345".
                    intent.putExtra("code", "" + json.getInt("wechatUserId"));
                    handler.activity.startActivity(intent);

                }
            }

            handler.activity.finish();

        } catch (Exception e) {

            (handler.activity).finish();
        }
    }

}
