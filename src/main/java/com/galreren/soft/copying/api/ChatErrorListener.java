/*
 * Bridges queue errors to a TaskCallback: NetErrorCallback handles the error, and the caller gets
 * onFailure with null, so no error detail reaches it.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.TaskCallback;

final class ChatErrorListener implements NetCallbacks.ErrorListener {
    final TaskCallback listener;

    ChatErrorListener(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        new NetErrorCallback().onError(error);
        listener.onFailure(null);
    }
}
