/*
 * Sends the order with pay type 2. The title, file and flag are fixed when the listener is built,
 * and PayModeClickListener stores the same number for the wx_ row.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import java.io.File;

class PayTypeTwoListener implements View.OnClickListener {

	final ConfirmActivity activity;
	final String title;
	final File file;
	final boolean flag;

	PayTypeTwoListener(ConfirmActivity activity, String title, File file,
			boolean flag) {
		this.activity = activity;

		this.title = title;
		this.file = file;
		this.flag = flag;
	}

	@Override
	public void onClick(View v) {

		activity.sendOrder(2, title, file, flag);
	}
}
