/*
 * Parses the attention page reply as Gzs. On code "200" the listener receives only its data part;
 * otherwise it gets the whole Gzs object through onFailure. Transport errors and cancellations
 * also arrive as onFailure, carrying the exception.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_2.chat2.gzs.Gzs;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class GzsCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    GzsCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        Gzs gzs = JSON.parseObject(result, Gzs.class);
        if ("200".equals(gzs.getCode())) {
            listener.onSuccess(gzs.getData());
        } else {
            listener.onFailure(gzs);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        listener.onFailure(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        listener.onFailure(cex);
    }

    @Override
    public void onFinished() {
    }
}
