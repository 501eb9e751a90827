/*
 * Forwards the raw reply string to the TaskCallback unchanged, without parsing it or checking a
 * code.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.utils.TaskCallback;

final class ChatSuccessListener implements NetCallbacks.ResponseListener<String> {
    final TaskCallback listener;

    ChatSuccessListener(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onResponse(String response) {
        listener.onSuccess(response);
    }
}
