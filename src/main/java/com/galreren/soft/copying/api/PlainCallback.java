package com.galreren.soft.copying.api;

import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class PlainCallback implements Callback.c<String> {
    final TaskCallback listener;

    PlainCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(String result) {
        listener.onSuccess(result);
    }

    @Override
    public void a(Throwable ex, boolean isOnCallback) {
        listener.onSuccess(ex);
    }

    @Override
    public void a(Callback.CancelledException cex) {
        listener.onSuccess(cex);
    }

    @Override
    public void a() {
    }
}
