/*
 * Parses a string response into Root_d with Gson once ResponseUtils.checkResponseError returns
 * false. It passes the data to the TaskCallback only when the code is "200". Errors and
 * cancellations reach only ResponseUtils.
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.galreren.soft.copying.bean.Root_d;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

final class RootDCallback implements Callback.CommonCallback<String> {
    final TaskCallback callback;

    RootDCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        boolean flag = ResponseUtils.checkResponseError(result);
        if (!flag) {
            Root_d root_d;
            try {
                root_d = new Gson().fromJson(result, Root_d.class);
            } catch (JsonParseException e) {
                return;
            }
            // Gson returns null for an empty body, so a null root becomes a null code, which fails
            // the "200" check instead of throwing.
            String code = root_d == null ? null : root_d.getCode();
            // 成功
            if ("200".equals(code)) {
                callback.onSuccess(root_d.getData());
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
