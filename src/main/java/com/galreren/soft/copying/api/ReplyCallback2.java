/*
 * Parses the reply as Root and calls onSuccess only when the code is "200".
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class ReplyCallback2 implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    ReplyCallback2(TaskCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        Root root = JSON.parseObject(result, Root.class);
        if ("200".equals(root.getCode())) {
            listener.onSuccess(root);
        }else{
            // Other codes, transport errors and cancellations all go only to ResponseUtils, and in
            // none of these cases does the listener get an onFailure call.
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
