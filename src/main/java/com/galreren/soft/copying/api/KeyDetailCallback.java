/*
 * Turns the string response of a key-detail request into a MykeydetailRoot and forwards it to the
 * wrapped TaskCallback. Errors and cancellations are first passed to
 * ResponseUtils.checkResponseError, then onFailure receives the original throwable. A body reaches
 * onSuccess only when checkResponseError lets it through and its code is "200"; any other body
 * produces no callback at all.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.MykeydetailRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Callback for handling Keys info.
 */
class KeyDetailCallback implements Callback.CommonCallback<String> {

    final TaskCallback callback;

    KeyDetailCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        ResponseUtils.checkResponseError(throwable);
        callback.onFailure(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        ResponseUtils.checkResponseError(e);
        callback.onFailure(e);
    }

    @Override
    public void onSuccess(String sth) {
        if (ResponseUtils.checkResponseError(sth)) return;

        MykeydetailRoot data = JSON.parseObject(sth, MykeydetailRoot.class);
        if ("200".equals(data.getCode())) {
            callback.onSuccess(data);
        }
    }

}
