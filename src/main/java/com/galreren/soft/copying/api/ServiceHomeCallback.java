/*
 * Parses the support page reply into a ServiceHome and passes it on without checking a code;
 * ResponseUtils sees the body afterwards.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.ServiceHome;
import com.galreren.utils.callback.Callback2;

import org.xutils.common.Callback;

final class ServiceHomeCallback implements Callback.CommonCallback<String> {
    final Callback2<ServiceHome> listener;

    ServiceHomeCallback(Callback2<ServiceHome> callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String s) {
        ServiceHome userData = JSON.parseObject(s, ServiceHome.class);
        listener.onResult(userData);
        ResponseUtils.checkResponseError(s);
    }

    @Override
    public void onFinished() {

    }

    /**
     * Cancellation is ignored, so the listener gets neither a result nor an error; transport
     * errors pass the Throwable to onError.
     */
    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        listener.onError(ex);
    }
}
