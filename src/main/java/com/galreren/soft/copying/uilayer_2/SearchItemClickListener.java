/*
 * Handles taps on search result cells. Position 3 opens a user picker dialog built from the last
 * user result, and every other position selects the matching gridData entry.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean_2.chat2.Data;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

	final ChatSearchActivity activity;

	SearchItemClickListener(ChatSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if (position == 3) {

			// The dialog gets activity.user, which SearchResultCallback sets and may still be
			// null.
			new UserPickerDialog(this, activity.user, activity).show();

		} else {

			final Data data = activity.gridData.get(position);
			activity.selectData(data);
		}
	}
}
