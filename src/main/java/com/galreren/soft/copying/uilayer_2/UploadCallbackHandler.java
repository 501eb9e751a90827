/*
 * Receives the server reply after an upload. It dismisses the progress dialog, then posts the
 * reply to the main handler for RootResultRunnable to process.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.MainHandler;
import com.galreren.utils.TaskCallback;

class UploadCallbackHandler extends TaskCallback {

	final ChatActivity activity;

	UploadCallbackHandler(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object obj) {
		activity.dismissProgressDialog();
		MainHandler.getInstance().post(new RootResultRunnable(this, obj));
	}
}
