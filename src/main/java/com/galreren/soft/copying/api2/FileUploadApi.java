/*
 * Wraps OssUploader for file and video uploads. uploadFile takes the OSS SDK's completion and
 * progress callbacks, while uploadVideo reports through a TaskCallback.
 */
package com.galreren.soft.copying.api2;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galreren.soft.copying.api.OssUploader;
import com.galreren.utils.TaskCallback;

import java.io.File;

public class FileUploadApi {
    /**
     * Returns whatever string OssUploader.uploadFile gives back, and passes the isAvatart flag
     * through untouched.
     */
    public static String uploadFile(final File file, boolean isAvatart,
                                    final OSSCompletedCallback<PutObjectRequest, PutObjectResult> endListener,
                                    final OSSProgressCallback<PutObjectRequest> progressListener) {
        return OssUploader.uploadFile(file, isAvatart, endListener, progressListener);
    }

    /**
     * newThread is typed Object and forwarded as is.
     */
    public static void uploadVideo(String path, TaskCallback callback, Object newThread) {
        OssUploader.uploadVideo(path, callback, newThread);
    }
}
