/*
 * Moves the cursor of the chat message field to the end of its text when the view is clicked.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class CursorToEndListener implements View.OnClickListener {

	final ChatActivity activity;

	CursorToEndListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.contentEdit.setSelection(activity.contentEdit.length());
	}
}
