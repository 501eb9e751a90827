/*
 * Parses a search reply into a Seek and passes the whole object to the listener when its code is
 * "200"; otherwise it calls onFailure(null).
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_2.chat2.seek.Seek;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class SeekCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    SeekCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String s) {
        Seek seek_res = JSON.parseObject(s, Seek.class);
        if ("200".equals(seek_res.getCode())) {
            listener.onSuccess(seek_res);
        } else {
            listener.onFailure(null);
        }
        // ResponseUtils screens the body only after the listener has been called, so its result
        // does not change what the listener received.
        ResponseUtils.checkResponseError(s);
    }

    @Override
    public void onFinished() {
        
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        ResponseUtils.checkResponseError(cex);
        listener.onFailure(null);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.checkResponseError(ex);
        listener.onFailure(null);
    }
}
