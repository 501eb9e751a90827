// Stands in for the kf5 SDK's request listener (com.kf5.sdk.system.listener.UploadListener).
package com.kf5.sdk.system.listener;

public interface UploadListener {
    void onSuccess(String result);

    void onFailure(String result);
}
