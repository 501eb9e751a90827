// Stands in for the kf5 SDK's upload use-case result (com.kf5.sdk.im.mvp.usecase.result.UploadResult).
package com.kf5.sdk.im.mvp.usecase.result;

public class UploadResult {
    public String response;

    public UploadResult(String response) {
        this.response = response;
    }
}
