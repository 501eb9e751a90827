/*
 * Reacts to the result of a request for the users who can be mentioned with "@". A list result is
 * stored on the chat activity's focusList, which MentionTextWatcher also reads. A non-empty list
 * opens AtActivity so the user can pick a name, and an empty list shows a short tip instead.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Focus;
import com.galreren.utils.TaskCallback;

import java.io.Serializable;
import java.util.List;

class AtUsersCallback extends TaskCallback {

	final ChatActivity activity;

	AtUsersCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object obj) {

		// Any result that is not a List is ignored, and focusList keeps its old value.
		if (obj != null && obj instanceof List) {

			activity.focusList = (List<Focus>) obj;

			if (activity.focusList != null && activity.focusList.size() > 0) {

				Intent intent = new Intent(activity, AtActivity.class);
				// The cast to Serializable needs the list's runtime class to implement
				// Serializable, or it throws ClassCastException.
				intent.putExtra("data", (Serializable) activity.focusList);
				// AtActivity's result comes back to the chat activity under request code 4441.
				activity.startActivityForResult(intent, 4441);

			} else {
				String tips = CopyingApp.getInstance().getString(
						R.string.tag581);
				Toast.makeText(CopyingApp.getInstance(), tips,
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
