package com.galreren.soft.copying.temp;

import android.view.View;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

/**
 * Checks run in order: phone present, password present, password 6 to 16 characters, password
 * matching the repeat. The first failure shows a toast and stops; otherwise the SMS code is
 * submitted, and RegisterHandler registers once it is verified.
 */
class RegisterClickListener implements View.OnClickListener{

	final RegedistActivity2 activity;

	RegisterClickListener(RegedistActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//得到输入的信息
		String phone=activity.phoneInput.getText().toString();
		String password=activity.passwordInput.getText().toString();

		String rePassword=((TextView)activity.findViewById(R.id.passwordInput2)).getText().toString();

		String code=activity.codeInput.getText().toString();

		if(phone.length()==0){
			ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag477));
			return;
		}
		else if(password.length()==0){
			ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag481));
			return;
		}else if(password.length()<6||password.length()>16){
			ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag482));
			return;
		}else if(!password.equals(rePassword)){
			ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag483));
			return;
		}

		//提交验证码，验证通过后 RegisterHandler 调用后台注册接口

		activity.password=password;

		SMSSDK.submitVerificationCode("86", phone, code);
	}
}
