/*
 * Forwards OSS upload progress to KeyDetailActivity by posting an UploadProgressUpdate to the UI
 * thread.
 */
package com.galreren.soft.copying.uilayer;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class UploadProgressCallback implements OSSProgressCallback{
    final KeyDetailActivity activity;

    UploadProgressCallback(KeyDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgress(Object request, long currentSize, long totalSize) {
    	// The cast assumes a PutObjectRequest, which is not used further.
    	onUploadProgress((PutObjectRequest)request, currentSize, totalSize);
    }
    public void onUploadProgress(PutObjectRequest putObjectRequest, final long currentSize, final long totalSize) {
        // Total size goes before current size, the order UploadProgressUpdate's constructor
        // expects.
        activity.runOnUiThread(new UploadProgressUpdate(this, totalSize, currentSize));
    }
}
