/*
 * Carries one upload progress reading to the UI thread and passes it to the chat activity's
 * updateProgress.
 */
package com.galreren.soft.copying.uilayer_2;

class ProgressRunnable implements Runnable {

	final long totalSize;
	final long currentSize;
	final UploadProgressCallback parent;

	ProgressRunnable(UploadProgressCallback parent, long totalSize,
			long currentSize) {

		this.parent = parent;

		this.totalSize = totalSize;
		this.currentSize = currentSize;
	}

	@Override
	public void run() {
		// The total comes first here, which is the reverse of the order OSS reports the two sizes
		// in.
		parent.activity.updateProgress(totalSize, currentSize);
	}
}
