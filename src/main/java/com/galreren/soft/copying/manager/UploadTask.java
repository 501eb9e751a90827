/*
 * Runnable that uploads the buffered actions and then reposts itself on the main handler.
 */
package com.galreren.soft.copying.manager;

import com.galreren.utils.MainHandler;

class UploadTask implements Runnable {
	final ActionUploader uploader;

	UploadTask(ActionUploader uploader) {
		this.uploader = uploader;

	}

	@Override
	public void run() {
		uploader.upload();
		// The interval is read on every run, so a new intervalMillis takes effect from the next
		// repost.
		MainHandler.getInstance().postDelayed(this, uploader.intervalMillis);
	}
}
