/*
 * Routes clicks on the chat input's action buttons by view id: the pic button picks a photo, the
 * at button opens the mention picker, and the send_ button sends the message.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.R;

class ChatActionClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatActionClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.pic:

			activity.pickPhoto();
			break;

		case R.id.l:
			break;

		case R.id.at:

			activity.openAtPicker();
			break;

		case R.id.send_:

			activity.sendMessage();
			break;
		}
	}
}
