/*
 * Parses a search answer into a CarResponse and hands its data to the TaskCallback on code "200",
 * or the whole response on any other code. A body flagged by ResponseUtils.checkResponseError
 * fails with null. Errors pass through the checker, but cancellations are forwarded straight to
 * the listener.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.car.CarResponse;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Hands the found cars and doors to the listener on code 200; every other outcome is a failure.
 */
final class CarSearchCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    CarSearchCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        if (ResponseUtils.checkResponseError(result)) {
            listener.onFailure(null);
            return;
        }
        // Parsing happens only after the error check, so JSON.parseObject only sees bodies the
        // checker did not flag.
        CarResponse response = JSON.parseObject(result, CarResponse.class);
        if ("200".equals(response.getCode())) {
            listener.onSuccess(response.getData());
        } else {
            listener.onFailure(response);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.checkResponseError(ex);
        listener.onFailure(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        // Unlike onError, this path skips ResponseUtils.checkResponseError.
        listener.onFailure(cex);
    }

    @Override
    public void onFinished() {
    }
}
