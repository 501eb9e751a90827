/*
 * Handler for the get-code button. It validates the phone entry, stores it on the activity, and
 * starts the SMS code flow. With an invite code the SMS SDK is asked directly. Otherwise a
 * PhoneCodeRequest goes to ApiUrls.isRegUrl first, and SendCodeCallback requests the code only on
 * a 200 reply.
 */
package com.galreren.soft.copying.temp;

import android.text.TextUtils;
import android.view.View;

import cn.smssdk.SMSSDK;

import com.library.util.ByteUtils;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.ApiUrls;

class GetCodeClickListener implements View.OnClickListener{

	final RegedistActivity2 activity;

	GetCodeClickListener(RegedistActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		String phone=activity.phoneInput.getText().toString();
		// The checks run in order: non-empty, length 11, then ByteUtils.isValidPhone. Each failure
		// shows its own toast; for example, a 10-digit entry gets tag475.
		if (!TextUtils.isEmpty(phone)) {
			if (phone.length() ==11) {
				if (ByteUtils.isValidPhone(phone)) {

					activity.phone=phone;

					if(activity.inviteCode!=null){
						// "86" is the country calling code passed to the SMS SDK. The result comes
						// back through SmsEventHandler.
						SMSSDK.getVerificationCode("86", activity.phone);
					}else{
						PhoneCodeRequest request=new PhoneCodeRequest(this, ApiUrls.isRegUrl, new SendCodeCallback(this),new SendCodeErrorListener(this));

						CopyingApp.requestQueue.add(request);
					}
				} else {
					ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag474));
				}
			} else {
				ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag475));
			}
		}else{
			ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag476));
		}
	}
}
