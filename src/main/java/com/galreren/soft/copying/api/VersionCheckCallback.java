package com.galreren.soft.copying.api;

import com.galreren.utils.TaskCallback;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Hands the whole answer to the listener as a JSONObject; a body that is not JSON, an error or a
 * 510 is a failure.
 */
final class VersionCheckCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    VersionCheckCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        if (ResponseUtils.checkResponseError(result)) {
            listener.onFailure(null);
            return;
        }
        try {
            listener.onSuccess(new JSONObject(result));
        } catch (JSONException e) {
            listener.onFailure(null);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.checkResponseError(ex);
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
