/*
 * Turns a goods-detail response into the data of a DetailRoot. When the body cannot be parsed as a
 * Root, it reports a failure with a null cause. Transport errors and cancellations are checked by
 * ResponseUtils and forwarded with their cause.
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean_3.DetailRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class DetailCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    DetailCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        Root root = ResponseUtils.parseRootOrNull(json);

        // An unparseable body is reported as a failure with no cause, so callers must accept a
        // null argument.
        if (null == root) {
            callback.onFailure(null);
            return;
        }

        // A parsed body with any code other than "200" also counts as a failure with a null cause.
        if (!"200".equals(root.getCode())) {
            callback.onFailure(null);
            return;
        }

        Gson gson = new Gson();
        // Only reached with code "200". The body is parsed again as DetailRoot, and just its data
        // is passed on.
        DetailRoot root_ = gson.fromJson(json, DetailRoot.class);
        callback.onSuccess(root_.getData());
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
