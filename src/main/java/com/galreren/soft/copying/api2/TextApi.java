package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.UploadApi;
import com.galreren.utils.TaskCallback;

public class TextApi {

    /**
     * imageUrls is a single String, forwarded unchanged to UploadApi.uploadPicture.
     */
    public static void uploadPicture(String imageUrls, TaskCallback callback) {
        UploadApi.uploadPicture(imageUrls, callback);
    }
}
