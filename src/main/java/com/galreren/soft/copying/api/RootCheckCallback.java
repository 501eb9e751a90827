/*
 * Parses a body with ResponseUtils.parseRootOrNull. Code "200" passes the Root to the listener.
 * Any other code shows the Root's msg as a toast and then fails with the root, while a null parse
 * fails with null. Errors and cancellations go through the response checker before being forwarded
 * as failures.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Passes the Root to the listener on code 200; any other code shows its msg and fails.
 */
final class RootCheckCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    RootCheckCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        Root root = ResponseUtils.parseRootOrNull(result);
        // A null parse fails without a toast, because there is no msg to show.
        if (root == null) {
            listener.onFailure(null);
        } else if ("200".equals(root.getCode())) {
            listener.onSuccess(root);
        } else {
            // The toast comes before onFailure, so listeners get the root for their own handling
            // but do not need to show msg again.
            ToastUtil.showToast(root.getMsg());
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
