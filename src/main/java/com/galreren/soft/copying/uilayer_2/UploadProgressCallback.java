/*
 * Reports OSS upload progress for the chat media to the chat activity.
 */
package com.galreren.soft.copying.uilayer_2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {

	final ChatActivity activity;

	UploadProgressCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(PutObjectRequest ossRequest, long currentSize, long totalSize) {
		dispatchProgress(ossRequest, currentSize, totalSize);
	}

	// Progress is reported on a worker thread; forward it to the UI thread.
	public void dispatchProgress(PutObjectRequest ossRequest, long currentSize,
			long totalSize) {
		// The sizes are passed as total then current to match ProgressRunnable's constructor. For
		// example, 300 of 1000 bytes becomes updateProgress(1000, 300).
		activity.runOnUiThread(new ProgressRunnable(this, totalSize, currentSize));
	}
}
