/*
 * Reads the registration-check reply with Gson and decides whether to request an SMS code for a
 * user who is not logged in.
 */
package com.galreren.soft.copying.uilayer;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks.ResponseListener;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.RegResponse;
import com.galreren.soft.copying.ui.ToastUtil;

class SendCodeResponseCallback implements ResponseListener<String> {
    final SendCodeClickListener parent;
    final String phone;

    SendCodeResponseCallback(SendCodeClickListener parent, String txt) {
        this.parent = parent;
        phone = txt;
    }

    @Override
    public void onResponse(String response) {
        RegResponse responseBean = new Gson().fromJson(response, RegResponse.class);
        // Code 200 only shows a toast and sends no code. Code 400 requests the code and records
        // the phone on the activity. Any other code does nothing.
        if ("200".equals(responseBean.getCode())) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag163));
        } else if ("400".equals(responseBean.getCode())) {
            SMSSDK.getVerificationCode("86", phone);
            parent.activity.phone = phone;
        }
    }
}
