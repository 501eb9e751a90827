package com.galreren.soft.copying.api;

import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Passes the raw reply string to the listener's onSuccess, and sends errors and cancellations to
 * onSuccess as well. A listener must therefore check whether its argument is a String or a
 * Throwable.
 */
final class PlainCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    PlainCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        listener.onSuccess(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        listener.onSuccess(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        listener.onSuccess(cex);
    }

    @Override
    public void onFinished() {
    }
}
