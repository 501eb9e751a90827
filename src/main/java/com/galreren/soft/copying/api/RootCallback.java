package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Passes the Root to the listener whatever its code, so the caller can show msg; a body that is
 * not a Root, or a 510, fails.
 */
final class RootCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    RootCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        Root root = ResponseUtils.parseRootOrNull(result);
        if (root != null) {
            listener.onSuccess(root);
        } else {
            listener.onFailure(null);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.checkResponseError(ex);
        listener.onFailure(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        ResponseUtils.checkResponseError(cex);
        listener.onFailure(cex);
    }

    @Override
    public void onFinished() {

    }
}
