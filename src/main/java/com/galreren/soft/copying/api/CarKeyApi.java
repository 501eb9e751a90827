package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

public class CarKeyApi {

    // set while a request is in flight, so only one runs at a time
    static TaskCallback pendingListener = null;
    public static void requestCarKey(int carId, TaskCallback listener) {
        if (pendingListener == null) {
            pendingListener = listener;
            CopyingApp.requestQueue.add(new CarKeyRequest(ApiUrls.keyListUrl, new KeyCallback(listener), new KeyErrorCallback(listener), carId));
        }
    }
}
