package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.PictureRequestApi;
import com.galreren.utils.TaskCallback;

public class TextApi {

    /**
     * imageUrls is a single String, forwarded unchanged to PictureRequestApi.uploadPicture.
     */
    public static void uploadPicture(String imageUrls, TaskCallback callback) {
        PictureRequestApi.uploadPicture(imageUrls, callback);
    }
}
