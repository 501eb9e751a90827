/*
 * Reads the phone-check reply sent before a code request. Code "200" asks the SMS SDK to send a
 * code to the saved phone, "400" shows a toast, and any other code is ignored.
 */
package com.galreren.soft.copying.uilayer;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.galreren.net.callback.ResponseListener;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.RegResponse;
import com.galreren.soft.copying.ui.ToastUtil;

class SendCodeSuccessCallback implements ResponseListener<String> {
    final SendCodeClickListener3 owner;

    SendCodeSuccessCallback(SendCodeClickListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
        // A body that is not valid JSON makes Gson throw, and nothing in this method catches it.
        RegResponse response = (new Gson()).fromJson(s, RegResponse.class);
        if ("200".equals(response.getCode())) {
            SMSSDK.getVerificationCode("86", owner.activity.phone);
        } else if ("400".equals(response.getCode())) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag472));
        }
    }
}
