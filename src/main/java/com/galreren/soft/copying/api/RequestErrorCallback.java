/*
 * Error listener for queued requests: it first lets ResponseUtils handle the network error, then
 * passes the same error object to the listener's onFailure.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.TaskCallback;

final class RequestErrorCallback implements NetCallbacks.ErrorListener {
    final TaskCallback listener;

    RequestErrorCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(NetCallbacks.NetError error) {
        ResponseUtils.checkResponseError(error);
        listener.onFailure(error);
    }
}
