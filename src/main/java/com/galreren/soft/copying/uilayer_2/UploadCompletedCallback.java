/*
 * Receives the OSS upload result for the chat media. On success it stores the uploaded object key
 * as mediaPath, closes the progress dialog, loads a thumbnail from the video URL built from that
 * key, shows the delete view and marks progress 1 of 1. On failure it hands the client exception
 * to UploadFailureRunnable on the UI thread, which shows the toast and closes the dialog.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galreren.soft.copying.api.PublishApi;
import com.galreren.soft.copying.api.ThumbnailLoader;

class UploadCompletedCallback implements OSSCompletedCallback {

	final ChatActivity activity;

	UploadCompletedCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        // The generic request is cast to a put request, so this callback is only for put-object
        // uploads.
        onUploadFailure((PutObjectRequest) request, clientException, serviceException);
    }

	@Override
	public void onSuccess(OSSRequest request, OSSResult result) {
		onUploadSuccess((PutObjectRequest) request, (PutObjectResult) result);
	}

	public void onUploadSuccess(PutObjectRequest ossRequest, PutObjectResult putObjectResult) {

		// The object key is stored before the thumbnail URL is built from it, because
		// buildVideoUrl reads mediaPath.
		activity.mediaPath = ossRequest.getObjectKey();
		activity.dismissProgressDialog();

		ThumbnailLoader.loadThumbnail(
				PublishApi.buildVideoUrl(activity.mediaPath), null,
				activity.pictureView);

		activity.deleteView.setVisibility(View.VISIBLE);
		// Progress 1 of 1 marks the single file as finished.
		activity.showUploadProgress(1, 1);
	}

    public void onUploadFailure(PutObjectRequest ossRequest, ClientException clientException,
						    ServiceException serviceException) {

		// Only the client exception is forwarded. A service-side failure reaches the runnable with
		// it null.
		activity.runOnUiThread(new UploadFailureRunnable(this, clientException));
	}
}
