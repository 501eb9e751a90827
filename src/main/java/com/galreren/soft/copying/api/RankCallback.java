/*
 * Turns an xUtils string response into rank data for a TaskCallback. When
 * ResponseUtils.checkResponseError returns false, Gson parses the body into RankRoot, and its data
 * is passed on only for code "200". Errors and cancellations go no further than ResponseUtils, and
 * other codes end silently, so the callback is never told of a failure.
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.soft.copying.bean_3.RankRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class RankCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    RankCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        boolean flag = ResponseUtils.checkResponseError(result);
        if (!flag) {
            RankRoot rankRoot = new Gson().fromJson(result, RankRoot.class);
            String code = rankRoot.getCode();
            // 成功
            if ("200".equals(code)) {
                callback.onSuccess(rankRoot.getData());
            }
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
