/*
 * Parses an order list reply with Gson and passes its data to the listener when the code is "200".
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.soft.copying.bean_3.OrderRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class OrderCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    OrderCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String s) {
        if (!ResponseUtils.checkResponseError(s)) {
            OrderRoot orderRoot = new Gson().fromJson(s, OrderRoot.class);
            // A reply that passes screening but has another code gets no listener call at all; a
            // reply that ResponseUtils flags gets onFailure(null).
            if ("200".equals(orderRoot.getCode())) {
                listener.onSuccess(orderRoot.getData());
            }
        } else {
            listener.onFailure(null);
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        // The listener learns of the failure before ResponseUtils handles the exception.
        listener.onFailure(null);
        ResponseUtils.checkResponseError(cex);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        listener.onFailure(null);
        ResponseUtils.checkResponseError(ex);
    }
}
