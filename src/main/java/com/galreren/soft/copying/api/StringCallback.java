package com.galreren.soft.copying.api;

import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class StringCallback implements Callback.c<String> {
    final TaskCallback listener;

    StringCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(String result) {
        listener.onSuccess(result);
    }

    @Override
    public void a(Throwable ex, boolean isOnCallback) {
        listener.onFailure(ex);
    }

    @Override
    public void a(Callback.CancelledException cex) {
        listener.onFailure(cex);
    }

    @Override
    public void a() {
    }
}
