/*
 * Parses an opinion list reply with fastjson and delivers the inner list from its data to the
 * listener.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinRes;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class OpinListCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    OpinListCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String s) {
        if (!ResponseUtils.checkResponseError(s)) {
            // Only a reply that passes screening and has code "200" reaches the listener. Any
            // other code, a cancellation or an error goes only to ResponseUtils, and the listener
            // gets no call.
            OpinRes opinRes = JSON.parseObject(s, OpinRes.class);
            if ("200".equals(opinRes.getCode())) {
                listener.onSuccess(opinRes.getData().getList());
            }
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        ResponseUtils.checkResponseError(cex);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.checkResponseError(ex);
    }
}
