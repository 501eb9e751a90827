// Stands in for the kf5 SDK's chat use case (com.kf5.sdk.im.mvp.usecase.ChatUseCase): uploads an attachment through the SDK's uploader.
package com.kf5.sdk.im.mvp.usecase;

import com.kf5.sdk.im.attachment.UploaderFactory;
import com.kf5.sdk.im.mvp.usecase.result.UploadResult;
import com.kf5.sdk.system.listener.UploadListener;
import com.kf5.sdk.system.mvp.usecase.callback.UseCaseCallback;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;

public class ChatUseCase {
    public void uploadAttachment(File file, final UseCaseCallback<UploadResult> callback) {
        UploaderFactory.newUploader().upload(new HashMap<String, String>(), Collections.singletonList(file), new UploadListener() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(new UploadResult(result));
            }

            @Override
            public void onFailure(String result) {
                callback.onError(result);
            }
        });
    }
}
