/*
 * Reports a network error by passing the NetError object to onSuccess, so the listener tells it
 * apart from a reply string only by type.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.TaskCallback;

final class ReplyErrorCallback implements NetCallbacks.ErrorListener {
    final TaskCallback listener;

    ReplyErrorCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        listener.onSuccess(error);
    }
}
