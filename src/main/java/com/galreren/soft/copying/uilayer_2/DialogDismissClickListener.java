/*
 * Closes the media chooser dialog and then starts video picking on the chat activity.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

	final ChatActivity activity;

	DialogDismissClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.mediaChooser.dismiss();
		activity.pickVideo();
	}
}
