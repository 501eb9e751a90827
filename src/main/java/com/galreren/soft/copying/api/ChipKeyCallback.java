/*
 * Forwards the raw response string, unparsed, to the task callback's onSuccess; it has no error
 * path of its own.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.TaskCallback;

final class ChipKeyCallback implements NetCallbacks.ResponseListener<String> {
    final TaskCallback listener;

    ChipKeyCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onResponse(String response) {
        listener.onSuccess(response);
    }
}
