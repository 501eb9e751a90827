/*
 * Sends the order with pay type 1. The title, file and flag are fixed when the listener is built,
 * and PayModeClickListener stores the same number for the zfb_ row.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import java.io.File;

class PayTypeOneListener implements View.OnClickListener {

	final ConfirmActivity activity;
	final String title;
	final File file;
	final boolean flag;

	PayTypeOneListener(ConfirmActivity activity, String title, File file,
			boolean flag) {
		this.activity = activity;

		this.title = title;
		this.file = file;
		this.flag = flag;
	}

	@Override
	public void onClick(View v) {
		activity.sendOrder(1, title, file, flag);
	}
}
