/*
 * Error listener for KeysApi.submitKeys: clears pendingKey so submissions are accepted again, and
 * reports failure with a null throwable, dropping the network error.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.TaskCallback;

/**
 * Handles errors of submitting keys.
 */
final class SignErrorCallback implements NetCallbacks.ErrorListener {

    final TaskCallback callback;

    SignErrorCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(NetCallbacks.NetError volleyError) {
        KeysApi.pendingKey = null;
        callback.onFailure(null);
    }
}
