/*
 * Callback passed with each upload post. All four methods are empty, so the server reply, errors
 * and cancellation have no effect on ActionUploader.
 */
package com.galreren.soft.copying.manager;

import org.xutils.common.Callback;

class UploadCallback implements Callback.CommonCallback<String> {
	final ActionUploader actionUploader;

	UploadCallback(ActionUploader actionUploader) {
		this.actionUploader = actionUploader;
	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {

	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {

	}

	@Override
	public void onFinished() {

	}

	@Override
	public void onSuccess(String result) {

	}

}
