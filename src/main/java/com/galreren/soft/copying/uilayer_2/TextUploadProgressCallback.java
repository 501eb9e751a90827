package com.galreren.soft.copying.uilayer_2;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * The upload needs a progress listener; TextActivity has no view that shows progress.
 */
class TextUploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final TextActivity activity;

    TextUploadProgressCallback(TextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }
}
