package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Forwards any parsed Root whatever its code, so the caller has to check the code. Errors pass the
 * throwable on.
 */
final class PlainRootCallback implements Callback.c<String> {
    final TaskCallback callback;

    PlainRootCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(String json) {
        Root root = ResponseUtils.parseRootOrNull(json);
        if (null != root) callback.onSuccess(root);
    }

    @Override
    public void a(Throwable throwable, boolean b) {
        ResponseUtils.checkResponseError(throwable);
        callback.onFailure(throwable);
    }

    @Override
    public void a(Callback.CancelledException e) {
        ResponseUtils.checkResponseError(e);
        callback.onFailure(e);
    }

    @Override
    public void a() {
    }
}
