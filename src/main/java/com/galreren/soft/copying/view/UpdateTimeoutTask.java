/*
 * Runs 14000 ms after MyFragment.showUpdateDialog posts it, which happens when connectWithRetry(0)
 * returned false.
 */
package com.galreren.soft.copying.view;

import android.app.Activity;
import android.content.Intent;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.uilayer_2.Update2Activity;
import com.galreren.soft.copying.uilayer.HardwareUpdateActivity;

class UpdateTimeoutTask implements Runnable {

	final MyFragment owner;

	UpdateTimeoutTask(MyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Cleared first so the next showUpdateDialog can post a new timeout or start
		// Update2Activity directly.
		owner.timeoutTask = null;
		Activity current = AppConfig.currentActivity;
		// Update2Activity opens with timeout=true unless a HardwareUpdateActivity is current.
		if (current == null || !(current instanceof HardwareUpdateActivity)) {
			Intent intent = new Intent(owner.hostActivity, Update2Activity.class);
			intent.putExtra("timeout", true);
			owner.hostActivity.startActivity(intent);
		}
		if (owner.loadingDialog != null) {
			owner.loadingDialog.dismiss();
		}
	}
}
