/*
 * Response listener that passes the raw reply string straight to the task callback's onSuccess.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.TaskCallback;

final class ReplyCallback implements NetCallbacks.ResponseListener<String> {
    final TaskCallback listener;

    ReplyCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onResponse(String response) {
        listener.onSuccess(response);
    }
}
