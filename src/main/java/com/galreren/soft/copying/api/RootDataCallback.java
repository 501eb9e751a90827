/*
 * Parses the reply as Root_d and hands its data to the listener, clearing
 * PendingRequests.pendingHexCallback in every callback so no reference remains after the request
 * ends.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.Root_d;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class RootDataCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    RootDataCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        PendingRequests.pendingHexCallback = null;
        try {
            // Parsing runs before the 510 check, so unparsable text throws here and reaches
            // onFailure, although checkResponseError would have swallowed it.
            Root_d root = JSON.parseObject(result, Root_d.class);
            // Only code 200 reaches onSuccess. Other codes end without any call to the listener;
            // parse failures, which are caught below, are reported through onFailure.
            if (!ResponseUtils.checkResponseError(result) && "200".equals(root.getCode())) {
                listener.onSuccess(root.getData());
            }
        } catch (Exception e) {
            listener.onFailure(null);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        PendingRequests.pendingHexCallback = null;
        ResponseUtils.checkResponseError(ex);
        // A network error raises a toast through checkResponseError and then calls onFailure with
        // null, not with the throwable.
        listener.onFailure(null);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        PendingRequests.pendingHexCallback = null;
    }

    @Override
    public void onFinished() {
        PendingRequests.pendingHexCallback = null;
    }

}
