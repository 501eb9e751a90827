/*
 * Relays a profile reply as its raw string after ResponseUtils screens it; the listener decodes
 * it. A flagged reply, a cancellation or an error each end in onFailure(null).
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ProfileCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    ProfileCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String s) {
        if (!ResponseUtils.checkResponseError(s)) {
            listener.onSuccess(s);
        } else {
            listener.onFailure(null);
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        // ResponseUtils sees the exception before the listener is told.
        ResponseUtils.checkResponseError(cex);
        listener.onFailure(null);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.checkResponseError(ex);
        listener.onFailure(null);
    }
}
