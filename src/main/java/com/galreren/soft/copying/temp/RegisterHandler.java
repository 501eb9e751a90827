/*
 * Main-thread handler for SmsEventHandler's messages, which carry the event in arg1, the result in
 * arg2 and the payload in obj. A completed code submission for the requested phone triggers
 * registration. A completed code send disables the button and starts a countdown. On a failure it
 * shows the SDK's detail text when that text can be parsed.
 */
package com.galreren.soft.copying.temp;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.smssdk.SMSSDK;
import cn.smssdk.utils.SMSLog;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

import java.util.Map;

import org.json.JSONObject;

class RegisterHandler extends Handler{

	final RegedistActivity2 activity;

	RegisterHandler(RegedistActivity2 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		int event=msg.arg1;
		int result=msg.arg2;
		Object data=msg.obj;

		if(result==SMSSDK.RESULT_COMPLETE){

			// The map's phone must equal activity.phone, which stays null until the get-code
			// button accepts a number. A result for a different number, or one arriving before any
			// code request, therefore registers nothing.
			if(event==SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE){
				//提交验证码回调
				Map<String, Object> map= (Map<String, Object>) data;

				//验证通过
				if(activity.phone!=null&&activity.phone.equals(map.get("phone"))){
					ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag485));
					//注册用户信息
					activity.submitRegistration(activity.password,activity.phone);

				}
			}else if(event==SMSSDK.EVENT_GET_VERIFICATION_CODE){
				ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag486));
				//发送验证码回调
				activity.codeButton.setEnabled(false);

				// The first countdown tick comes 1000 ms later. The runnable is kept in
				// countdownTask so that RegisterCallback can cancel it.
				activity.handler.postDelayed(activity.countdownTask=new CountdownRunnable(this),1000l);

			}
		}else{

			try{

				((Throwable)data).printStackTrace();

				Throwable throwable=(Throwable)data;

				// The payload is cast to Throwable and its message parsed as JSON. A failing cast
				// or parse goes to the catch, which only logs. An empty detail shows nothing.
				JSONObject object=new JSONObject(throwable.getMessage());

				String s=object.optString("detail");
				int status=object.optInt("status");

				if(!TextUtils.isEmpty(s)){
					ToastUtil.showToast(s);
					return;
				}
			}catch(Exception e){
				SMSLog.getInstance().w(e);
			}
		}
	}
}
