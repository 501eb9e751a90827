/*
 * Starts a new search from the search button using the trimmed keyword, or shows a tip when the
 * field is blank.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class SearchClickListener implements View.OnClickListener {

	final ChatSearchActivity activity;

	SearchClickListener(ChatSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		String str = activity.searchEdit.getText().toString().trim();
		// Example: "  cat " trims to "cat" and searches, while "   " trims to empty and shows the
		// tip.
		if (str.length() > 0) {

			// Old results are cleared before the first page is requested.
			activity.clearResults();

			this.activity.keyword = str;
			// A fresh search asks for page 1 with type -1, while SearchScrollListener passes 2 for
			// later pages.
			activity.search(-1, 1, activity.keyword);

		} else {
			String tips = CopyingApp.getInstance().getString(R.string.tag583);
			Toast.makeText(CopyingApp.getInstance(), tips, Toast.LENGTH_SHORT)
					.show();
		}
	}
}
