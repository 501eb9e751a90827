/*
 * Turns an xUtils string response into a BizRoot and reports the result to a TaskCallback. Code
 * "200" passes on the data, any other code passes on the root, and a body flagged by
 * ResponseUtils.checkResponseError fails with null. Errors and cancellations are checked the same
 * way and then forwarded as failures.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.BizRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Hands the dashboard data to the listener on code 200; every other outcome is a failure.
 */
final class BizRootCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    BizRootCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        if (ResponseUtils.checkResponseError(result)) {
            listener.onFailure(null);
            return;
        }
        BizRoot root = JSON.parseObject(result, BizRoot.class);
        // "200".equals tolerates a null code, which lands in the failure branch with the root
        // attached.
        if ("200".equals(root.getCode())) {
            listener.onSuccess(root.getData());
        } else {
            listener.onFailure(root);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The checker's boolean result is ignored here; the listener gets the exception either
        // way.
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
