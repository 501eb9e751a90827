/*
 * Handles a string response by asking ResponseUtils.parseRootOrNull for a Root, and stops silently
 * when it gets null. Only code "200" notifies the TaskCallback, and then with null data, so the
 * caller learns of success but gets no payload. Errors and cancellations go to the same helper and
 * never reach the callback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class RootCallback6 implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    RootCallback6(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        Root root = ResponseUtils.parseRootOrNull(result);
        if (root == null) {
            return;
        }
        String code = root.getCode();
        // 成功
        if ("200".equals(code)) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.parseRootOrNull(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        ResponseUtils.parseRootOrNull(cex);
    }

    @Override
    public void onFinished() {

    }
}
