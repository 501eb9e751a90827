/*
 * Receives the OSS result of a PutObject upload for KeyDetailActivity. On success, the object key
 * is stored as uploadUrl while holding the activity's recordClickListener lock, then passed to
 * updateCarFilealigent320. On failure, an UploadFailureToast is posted with runOnUiThread because
 * it changes views.
 */
package com.galreren.soft.copying.uilayer;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 图片上传回调
 * */
class KeyDetailUploadCallback implements OSSCompletedCallback {
    final KeyDetailActivity activity;

    KeyDetailUploadCallback(KeyDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        // Both casts assume a PutObjectRequest upload; any other request or result type would
        // throw ClassCastException.
        onUploadFailure((PutObjectRequest)request, clientException, serviceException);
    }
    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        onUploadSuccess((PutObjectRequest)request, (PutObjectResult)result);
    }
    public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
        synchronized (activity.recordClickListener) {
            activity.uploadUrl = request.getObjectKey();
        }
        // What is passed on is the object key from the request, not a full address.
        activity.updateCarFilealigent320(activity.uploadUrl);
    }
    public void onUploadFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        activity.runOnUiThread(new UploadFailureToast(this, clientException));
    }
}
