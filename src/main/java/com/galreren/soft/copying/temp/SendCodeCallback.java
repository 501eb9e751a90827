/*
 * Success listener for the phone pre-check request. On code "200" it asks the SMS SDK to send a
 * code to the stored phone, and on "400" it shows a toast. Any other code does nothing.
 */
package com.galreren.soft.copying.temp;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.galreren.net.callback.ResponseListener;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.RegResponse;
import com.galreren.soft.copying.ui.ToastUtil;

class SendCodeCallback implements ResponseListener<String>{

	final GetCodeClickListener listener;

	SendCodeCallback(GetCodeClickListener listener) {
		this.listener=listener;
	}

	@Override
	public void onResponse(String response) {

		Gson gson=new Gson();

		RegResponse regResponse =gson.fromJson(response, RegResponse.class);

		if("200".equals(regResponse.getCode())){
			// The SDK's result arrives later through SmsEventHandler and RegisterHandler.
			SMSSDK.getVerificationCode("86", listener.activity.phone);
		}else if("400".equals(regResponse.getCode())){
			ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag472));
		}
	}
}
