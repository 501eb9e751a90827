package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;

/**
 * Reports a finished copy to the backend; its answer and failures are ignored.
 */
public class CarKeyRequests {
    public static void sendKeyRequest(String serial, int carId, int keyId, String keyCode, String type) {
        CopyingApp.requestQueue.add(new CopyReportRequest(1, ApiUrls.copyerUrl, new EmptySuccessListener(),
                new EmptyErrorListener(), serial, carId, keyId, keyCode, type));
    }
}
