/*
 * Click listener for MainActivity whose onClick does nothing, so a click on a view it is set on
 * has no effect.
 */
package com.galreren.soft.copying.view;

import android.view.View;

class IgnoreClickListener implements View.OnClickListener {

	final MainActivity activity;

	IgnoreClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	}
}
