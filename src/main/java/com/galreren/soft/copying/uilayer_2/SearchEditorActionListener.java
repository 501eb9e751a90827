/*
 * Runs a search when the keyboard's search key is pressed, using the trimmed text of the field, or
 * shows a tip when it is blank.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final ChatSearchActivity activity;

	SearchEditorActionListener(ChatSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		if (EditorInfo.IME_ACTION_SEARCH == actionId) {

			String str = activity.searchEdit.getText().toString().trim();
			if (str.length() > 0) {

				this.activity.keyword = str;
				// Unlike the search button, this path does not clear old results before searching.
				activity.search(-1, 1, activity.keyword);

			} else {

				String tips = CopyingApp.getInstance().getString(R.string.tag584);
				Toast.makeText(CopyingApp.getInstance(), tips,
						Toast.LENGTH_SHORT).show();

				return true;
			}
		}

		// Returns true for every action, including non-search ones, so the editor's default
		// handling never runs.
		return true;
	}
}
