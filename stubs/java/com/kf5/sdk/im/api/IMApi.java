// Stands in for the kf5 SDK's chat HTTP API (com.kf5.sdk.im.api.IMApi): there is no kf5 server here, so an upload fails.
package com.kf5.sdk.im.api;

import com.kf5.sdk.system.listener.UploadListener;

import java.io.File;
import java.util.List;
import java.util.Map;

public class IMApi {
    private static final IMApi instance = new IMApi();

    public static IMApi getInstance() {
        return instance;
    }

    public void uploadAttachment(Map<String, String> params, List<File> files, UploadListener listener) {
        listener.onFailure("no kf5 server");
    }
}
