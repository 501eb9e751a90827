/*
 * Maps an xUtils reply to KuaidiRes and notifies the listener.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.KuaidiRes;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ExpressCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    ExpressCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        // A false return from checkResponseError means the reply is used; a true return gives the
        // listener no call at all. Transport errors and cancellations run the error check and then
        // call onFailure with the exception.
        if (!ResponseUtils.checkResponseError(result)) {
            KuaidiRes root = JSON.parseObject(result, KuaidiRes.class);
            listener.onSuccess(root);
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
