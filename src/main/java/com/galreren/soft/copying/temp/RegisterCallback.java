/*
 * Success listener for the register request. It parses the JSON into RegResponse, and on code
 * "200" it shows a toast, saves the token, stores the user data, stops the countdown and moves to
 * MainActivity. Other codes, and any exception while parsing or saving, end without a message.
 */
package com.galreren.soft.copying.temp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.galreren.net.callback.ResponseListener;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.RegResponse;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.view.MainActivity;
import com.galreren.utils.UserDao;

class RegisterCallback implements ResponseListener<String> {

	final RegedistActivity2 activity;

	RegisterCallback(RegedistActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onResponse(String response) {

		try{
			Gson gson=new Gson();

			//解析json数据
			RegResponse result=gson.fromJson(response, RegResponse.class);

			if("200".equals(result.getCode())){

				ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag468));

				// The token goes to a preferences file named token, separate from the file
				// UserDataService reads.
				SharedPreferences preferences= CopyingApp.getInstance().getSharedPreferences("token", Context.MODE_PRIVATE);

				Editor edit=preferences.edit();

				edit.putString("token", result.getData().getToken());

				// commit writes synchronously, so the token is stored before MainActivity starts.
				edit.commit();

				CopyingApp.setUserData(result.getData());

				UserDao.saveUser(result.getData().getUserName(),result.getData().getToken());

				// The countdown is removed here directly. onDestroy clears the handler again when
				// the finished activity is destroyed.
				if(activity.countdownTask!=null){
					activity.handler.removeCallbacks(activity.countdownTask);
				}

				activity.finish();

				activity.startActivity(new Intent(activity, MainActivity.class));
			}
		}catch(Exception e){}
	}
}
