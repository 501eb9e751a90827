/*
 * Adapts an HTTP reply to a Callback2 of Root: a body that ResponseUtils.parseRootOrNull accepts
 * goes to onResult, and anything else goes to onError with null.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.callback.Callback2;

import org.xutils.common.Callback;

final class RootCallback3 implements Callback.CommonCallback<String> {
    final Callback2<Root> listener;

    RootCallback3(Callback2<Root> callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String s) {
        Root root = ResponseUtils.parseRootOrNull(s);
        if (root != null) {
            listener.onResult(root);
        } else {
            listener.onError(null);
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        // The listener is told first, then ResponseUtils handles the exception; the exception
        // itself never reaches the listener.
        listener.onError(null);
        ResponseUtils.checkResponseError(cex);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        listener.onError(null);
        ResponseUtils.checkResponseError(ex);
    }
}
