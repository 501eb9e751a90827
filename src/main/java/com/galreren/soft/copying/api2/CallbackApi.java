package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.PhotoUploadApi;

import org.xutils.common.Callback;

public class CallbackApi {
    /**
     * Takes an xUtils Callback.c<String> rather than a TaskCallback and forwards it unchanged.
     */
    public static void uploadPhoto(String path, Callback.c<String> callback) {
        PhotoUploadApi.uploadPhoto(path, callback);
    }
}
