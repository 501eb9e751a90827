package com.galreren.soft.copying.api;

import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Passes the raw response body through unchecked, so the listener's onSuccess may receive a
 * String, a CancelledException or a Throwable and must test the type.
 */
final class RawStringCallback implements Callback.c<String> {
    final TaskCallback listener;

    RawStringCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void a(String s) {
        listener.onSuccess(s);
    }

    @Override
    public void a() {
    }

    // errors are handed to the success handler as well
    @Override
    public void a(Callback.CancelledException cex) {
        listener.onSuccess(cex);
    }

    @Override
    public void a(Throwable ex, boolean isOnCallback) {
        listener.onSuccess(ex);
    }
}
