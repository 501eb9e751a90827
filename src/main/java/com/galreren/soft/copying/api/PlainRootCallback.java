/*
 * Passes the parsed Root to the caller as success regardless of its code. Transport errors and
 * cancellations are checked by ResponseUtils and forwarded with their cause.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class PlainRootCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    PlainRootCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        Root root = ResponseUtils.parseRootOrNull(json);
        // An unparseable body calls neither success nor failure.
        if (null != root) callback.onSuccess(root);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        ResponseUtils.checkResponseError(throwable);
        callback.onFailure(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        ResponseUtils.checkResponseError(e);
        callback.onFailure(e);
    }

    @Override
    public void onFinished() {
    }
}
