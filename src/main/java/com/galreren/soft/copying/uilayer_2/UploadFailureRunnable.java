/*
 * Reports a failed upload on the UI thread and always closes the progress dialog.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class UploadFailureRunnable implements Runnable {

	final UploadCompletedCallback parent;
	final ClientException error;

	UploadFailureRunnable(UploadCompletedCallback parent,
			ClientException error) {
		this.parent = parent;

		this.error = error;
	}

	@Override
	public void run() {
		// A client-side exception shows the wifi string. Otherwise, as with a service-side
		// failure, the scsb string is shown.
		if (error != null) {
			Toast.makeText(
					parent.activity,
					CopyingApp.getInstance().getString(R.string.wifi),
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(CopyingApp.getInstance(), R.string.scsb,
					Toast.LENGTH_SHORT).show();
		}
		// The dialog is closed after either toast.
		parent.activity.dismissProgressDialog();
	}
}
