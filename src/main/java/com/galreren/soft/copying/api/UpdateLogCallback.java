/*
 * Turns an update-log response into a PagesWrap result for a Callback2, or into an error that is
 * either an exception or the failing Root itself.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.bean.UpdateLogRoot;
import com.galreren.utils.callback.Callback2;

import org.xutils.common.Callback;

final class UpdateLogCallback implements Callback.CommonCallback<String> {
    final Callback2 callback;

    UpdateLogCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String json) {
        Root root = ResponseUtils.parseRootOrNull(json);
        // An unparseable body becomes an IllegalStateException error.
        if (root == null) {
            callback.onError(new IllegalStateException("Unparseable response"));
            return;
        }

        // When root.ok() holds, the body is parsed again with fastjson, and only its data is
        // passed on.
        if (root.ok()) {
            UpdateLogRoot temp =
                    JSON.parseObject(json, UpdateLogRoot.class);
            callback.onResult(temp.getData());
            return;
        }

        // A parsed Root that is not ok is itself passed as the error.
        callback.onError(root);
    }

    @Override
    public void onError(Throwable error, boolean b) {
        callback.onError(error);
    }

    /**
     * Cancellation reports nothing to the callback.
     */
    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    @Override
    public void onFinished() {
    }
}
