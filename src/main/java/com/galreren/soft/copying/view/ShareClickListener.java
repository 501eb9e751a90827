/*
 * Each click builds a fresh ShareDialogHelper and shows it against MainActivity's container view.
 */
package com.galreren.soft.copying.view;

import android.view.View;

import com.galreren.soft.copying.R;

class ShareClickListener implements View.OnClickListener {

	final MainActivity activity;

	ShareClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new ShareDialogHelper(this).show2(activity, activity.findViewById(R.id.container));
	}
}
