/*
 * Parses the reply as Focuss and gives the listener its data on code 200, null for other codes,
 * and the exception itself on error or cancellation, all through onSuccess.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean_2.chat2.Focuss;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class FocusCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    FocusCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        Focuss focuss = JSON.parseObject(result, Focuss.class);
        if ("200".equals(focuss.getCode())){
            listener.onSuccess(focuss.getData());
        }else {
            listener.onSuccess(null);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Because every outcome uses onSuccess, the listener tells them apart only by the
        // argument's type or by null.
        listener.onSuccess(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        listener.onSuccess(cex);
    }

    @Override
    public void onFinished() {

    }


}
