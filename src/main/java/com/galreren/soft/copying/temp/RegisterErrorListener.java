/*
 * Error listener for the register request. It ignores the error details and shows the same toast
 * for every network failure.
 */
package com.galreren.soft.copying.temp;

import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.NetError;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class RegisterErrorListener implements ErrorListener{

	final RegedistActivity2 activity;

	RegisterErrorListener(RegedistActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onError(NetError error) {
		ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag484));
	}
}
