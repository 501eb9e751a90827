/*
 * Handles the server's reply to a phone change for the phone given at construction. On 200, it
 * requests an SMS code and records the phone on ChangePhoneActivity. On 400, it shows the tag200
 * toast. Other codes are ignored.
 */
package com.galreren.soft.copying.uilayer;

import android.widget.Toast;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.RegResponse;

class SendCodeResponseCallback2 implements NetCallbacks.ResponseListener<String> {
    final ChangePhoneActivity activity;
    final String phone;

    SendCodeResponseCallback2(ChangePhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onResponse(String response) {
        RegResponse regResponse = new Gson().fromJson(response, RegResponse.class);
        if ("200".equals(regResponse.getCode())) {
            //获取验证码
            SMSSDK.getVerificationCode("86", phone);
            // activity.phone is set only after this success, and SubmitVerificationListener
            // submits the code against this stored number.
            activity.phone = phone;
        } else if ("400".equals(regResponse.getCode())) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag200), Toast.LENGTH_SHORT).show();
        }
    }
}
