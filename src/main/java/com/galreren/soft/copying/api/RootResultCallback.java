/*
 * Parses the reply as Root and passes it to the listener only on code 200; any other code, a
 * network error or a cancellation ends in a network-error toast.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class RootResultCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    RootResultCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        Root root = JSON.parseObject(result, Root.class);
        if ("200".equals(root.getCode())){
            listener.onSuccess(root);
        }else {
            // root is a Root and not a String, so this always takes the toast branch and never the
            // 510 logout.
            ResponseUtils.checkResponseError(root);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.checkResponseError(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        ResponseUtils.checkResponseError(cex);
    }

    @Override
    public void onFinished() {

    }
}
