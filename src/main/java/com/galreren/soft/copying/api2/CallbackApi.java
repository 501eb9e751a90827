package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.PhotoUploadApi;

import org.xutils.common.Callback;

public class CallbackApi {
    /**
     * Takes an xUtils Callback.CommonCallback<String> rather than a TaskCallback and forwards it unchanged.
     */
    public static void uploadPhoto(String path, Callback.CommonCallback<String> callback) {
        PhotoUploadApi.uploadPhoto(path, callback);
    }
}
