/*
 * Error listener for the phone pre-check request. Every network failure shows one fixed toast, and
 * no code is requested.
 */
package com.galreren.soft.copying.temp;

import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.NetError;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

class SendCodeErrorListener implements ErrorListener{
	final GetCodeClickListener listener;

	SendCodeErrorListener(GetCodeClickListener listener) {
		this.listener=listener;
	}

	@Override
	public void onError(NetError error) {
		ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag473));
	}
}
