/*
 * Applies a keyword search reply: it shows the user part and stores it for the picker dialog,
 * shows the article page, and clears the activity's loading flag.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.bean_2.chat2.seek.Art;
import com.galreren.soft.copying.bean_2.chat2.seek.Seek;
import com.galreren.soft.copying.bean_2.chat2.seek.User;
import com.galreren.utils.TaskCallback;

class SearchResultCallback extends TaskCallback {

	final ChatSearchActivity activity;
	final int pageIndex;

	SearchResultCallback(ChatSearchActivity activity, int pageIndex) {
		this.activity = activity;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onSuccess(Object obj) {

		Seek seek = (Seek) obj;

		Art pages = seek.getArt();
		User user = seek.getUser();

		if (user != null) {
			// The user part is shown before it is stored on the activity.
			activity.showUsers(user);
			activity.user = user;
		}

		if (pages != null) {
			activity.updateResults(pages, pages.getList(),
					pageIndex);
		}

		// Clearing loading lets SearchScrollListener request the next page again.
		activity.loading = false;
	}

	@Override
	public void onFailure(Object obj) {
		activity.loading = false;
	}
}
