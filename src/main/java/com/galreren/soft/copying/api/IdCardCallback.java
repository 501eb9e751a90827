/*
 * Delivers a parsed Root to the listener only when ResponseUtils.parseRootOrNull returns one.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class IdCardCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    IdCardCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String r) {
        Root root = ResponseUtils.parseRootOrNull(r);
        // On a null result, cancellation or error the listener is never called; those cases go
        // only to ResponseUtils.
        if (root != null) {
            listener.onSuccess(root);
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        ResponseUtils.checkResponseError(cex);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.checkResponseError(ex);
    }
}
