/*
 * Response listener for KeysApi.submitKeys. It clears pendingKey so another submission can go out,
 * then calls onSuccess(null) only for a parseable body with code "200"; any other body gives no
 * callback.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

/**
 * Handles the response of submitting keys.
 */
final class SignCallback implements NetCallbacks.ResponseListener<String> {

    final TaskCallback callback;

    SignCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String sth) {
        KeysApi.pendingKey = null;
        Root root = ResponseUtils.parseRootOrNull(sth);
        if (root != null && "200".equals(root.getCode())) {
            callback.onSuccess(null);
        }
    }
}
