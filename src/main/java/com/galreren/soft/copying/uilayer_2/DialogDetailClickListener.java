/*
 * Closes the media chooser dialog, then starts recording through KeyDetailActivity's permission
 * check, using the shared recordDurationSeconds limit.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.uilayer.KeyDetailActivity;

class DialogDetailClickListener implements View.OnClickListener {

	final ChatActivity activity;

	DialogDetailClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// The dialog is dismissed before recording starts.
		activity.mediaChooser.dismiss();

		KeyDetailActivity.checkPermissionsAndRecord(activity,
				KeyDetailActivity.recordDurationSeconds);
	}
}
