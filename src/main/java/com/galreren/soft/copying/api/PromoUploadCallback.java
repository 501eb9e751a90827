/*
 * Handles the promo-picture upload response and clears CopyingApi.promoCallback in all three
 * outcomes, so uploadPromoPic accepts the next upload.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class PromoUploadCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    PromoUploadCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        CopyingApi.promoCallback = null;
        Root root = ResponseUtils.parseRootOrNull(json);
        // Any parsed Root goes to success whatever its code. An unparseable body calls nothing.
        if (null != root) callback.onSuccess(root);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // Here the guard is cleared after the failure call, so a retry started inside onFailure is
        // still dropped.
        callback.onFailure(throwable);
        CopyingApi.promoCallback = null;
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        CopyingApi.promoCallback = null;
        callback.onFailure(e);
    }

    @Override
    public void onFinished() {
    }
}
