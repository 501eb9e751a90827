/*
 * Opens AddressActivity from the confirm screen. Its result returns to ConfirmActivity under
 * request code 111.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

class OpenAddressClickListener implements View.OnClickListener {

	final ConfirmActivity activity;

	OpenAddressClickListener(ConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(this.activity, AddressActivity.class);
		activity.startActivityForResult(intent, 111);
	}
}
