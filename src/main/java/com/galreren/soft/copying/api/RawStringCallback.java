/*
 * Relays every ending of the HTTP call through onSuccess: the body string on success, otherwise
 * the CancelledException or the Throwable.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class RawStringCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    RawStringCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String s) {
        // The argument may be a String or a Throwable, so a listener tells a body from a failure
        // by its type.
        listener.onSuccess(s);
    }

    @Override
    public void onFinished() {
    }

    // errors are handed to the success handler as well
    @Override
    public void onCancelled(Callback.CancelledException cex) {
        listener.onSuccess(cex);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        listener.onSuccess(ex);
    }
}
