package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.soft.copying.bean_3.JjdzRoot;
import com.galreren.soft.copying.bean_3.ZjRecordRoot;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Turns a response into one of two data shapes chosen by kind. Server errors and transport errors
 * report failure with null, while cancellation only reaches ResponseUtils and never the callback.
 */
final class RecordCallback implements Callback.CommonCallback<String> {
    final int kind;
    final TaskCallback callback;

    RecordCallback(int kind, TaskCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        boolean flag = ResponseUtils.checkResponseError(result);
        if (!flag) {
            // kind 1 reads a ZjRecordRoot; any other value, including 0, reads a JjdzRoot.
            if (kind == 1) {
                ZjRecordRoot zjRecordRoot = new Gson().fromJson(result, ZjRecordRoot.class);
                callback.onSuccess(zjRecordRoot.getData());
            } else {
                JjdzRoot jjdzRoot = new Gson().fromJson(result, JjdzRoot.class);
                callback.onSuccess(jjdzRoot.getData());
            }
        } else {
            callback.onFailure(null);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        callback.onFailure(null);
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
