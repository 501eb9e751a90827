/*
 * Click listener that holds the chat activity but changes nothing when clicked.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

	final ChatActivity activity;

	NoOpClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
