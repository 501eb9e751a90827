package com.galreren.soft.copying.view;

import android.view.View;

/**
 * The shop tab's button. The shop opens only after the shop access check in handleResponse passes.
 */
class MainClickListener implements View.OnClickListener {

	final MainActivity activity;

	MainClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleResponse(new ShopTabCallback(this));
	}
}
