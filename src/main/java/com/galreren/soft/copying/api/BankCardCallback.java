/*
 * Turns an xUtils string response into a BankCardRoot and reports the result to a TaskCallback.
 * Code "200" passes on the root's data, any other code passes on the whole root, and a body
 * flagged by ResponseUtils.checkResponseError fails with null. Errors and cancellations go through
 * the same checker before being forwarded as failures.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_3.BankCardRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Hands the list of bank cards to the listener on code 200; every other outcome is a failure.
 */
final class BankCardCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    BankCardCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        // The check runs before parsing, so a flagged body never reaches JSON.parseObject.
        if (ResponseUtils.checkResponseError(result)) {
            listener.onFailure(null);
            return;
        }
        BankCardRoot root = JSON.parseObject(result, BankCardRoot.class);
        // The code is compared as a string, so a root whose code is null takes the failure branch.
        if ("200".equals(root.getCode())) {
            listener.onSuccess(root.getData());
        } else {
            listener.onFailure(root);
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
