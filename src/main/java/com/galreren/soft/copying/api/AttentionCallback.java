/*
 * Parses an xUtils string reply into Attention and forwards it to the listener when the code
 * equals "200".
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_2.chat2.Attention;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class AttentionCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    AttentionCallback(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        Attention root = JSON.parseObject(result, Attention.class);
        if ("200".equals(root.getCode())) {
            listener.onSuccess(root);
        }else{
            // Unlike the Root-based callbacks, this one hands the raw response text to the error
            // check instead of the parsed object; errors and cancellations also go only to
            // ResponseUtils, so the listener hears nothing on failure.
            ResponseUtils.checkResponseError(result);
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
