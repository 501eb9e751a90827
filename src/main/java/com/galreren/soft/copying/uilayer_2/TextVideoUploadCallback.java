/*
 * Completion listener of the OSS video upload in TextActivity: success chains into
 * AddressApi.publish with TextPublishCallback, which shows the server message and closes the
 * screen on "200"; failure only shows a toast and publishes nothing.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.AddressApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.UploadPicData;

import java.util.ArrayList;

/**
 * Once the video is stored, the post is sent with its text and the video's key.
 */
class TextVideoUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final TextActivity activity;
    /**
     * Fixed at construction, so the published text is the one given when the upload began.
     */
    final String content;

    TextVideoUploadCallback(TextActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The object key is the video's reference in the post; the empty picture list and the
        // nulls leave the other publish fields unset.
        AddressApi.publish(request.getObjectKey(), content, new ArrayList<UploadPicData>(), null, null, null, null, null,
                new TextPublishCallback(activity));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // As in ChatActivity: a ClientException means no Wi-Fi, anything else a failed upload.
        Toast.makeText(CopyingApp.getInstance(), clientException != null ? R.string.wifi : R.string.scsb,
                Toast.LENGTH_SHORT).show();
    }
}
