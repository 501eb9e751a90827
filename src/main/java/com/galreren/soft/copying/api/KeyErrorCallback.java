/*
 * Error side of the car key request: it clears CarKeyApi.pendingListener so the next request can
 * be sent, then calls onFailure(null) without the error detail.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.TaskCallback;

final class KeyErrorCallback implements NetCallbacks.ErrorListener {
    final TaskCallback listener;

    KeyErrorCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        CarKeyApi.pendingListener = null;
        listener.onFailure(null);
    }
}
