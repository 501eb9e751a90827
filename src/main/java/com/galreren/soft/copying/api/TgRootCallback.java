/*
 * Routes each outcome of a string request through CommonApi. A response that
 * ResponseUtils.checkResponseError passes is parsed into TgRoot, and its data goes to
 * notifySuccess without any check of a code. A flagged response, a transport error or a
 * cancellation each go to notifyFailure.
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.soft.copying.api2.CommonApi;
import com.galreren.soft.copying.bean_3.TgRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class TgRootCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    TgRootCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        boolean flag = ResponseUtils.checkResponseError(result);
        if (!flag) {
            TgRoot tgRoot = new Gson().fromJson(result, TgRoot.class);
            CommonApi.notifySuccess(tgRoot.getData(), callback);
        } else {
            // A flagged response carries no exception, so null is passed here, while the error and
            // cancel paths pass their throwable.
            CommonApi.notifyFailure(null, callback);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        CommonApi.notifyFailure(ex, callback);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        CommonApi.notifyFailure(cex, callback);
    }

    @Override
    public void onFinished() {

    }
}
