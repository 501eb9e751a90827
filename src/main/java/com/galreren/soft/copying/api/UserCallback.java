/*
 * Passes any parsed Root to the listener whatever its code; only unparsable text or a 510 logout,
 * where parseRootOrNull returns null, is dropped.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

final class UserCallback implements NetCallbacks.ResponseListener<String> {
    final TaskCallback listener;

    UserCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onResponse(String response) {
        Root root = ResponseUtils.parseRootOrNull(response);
        if (root != null) {
            listener.onSuccess(root);
        }
    }
}
