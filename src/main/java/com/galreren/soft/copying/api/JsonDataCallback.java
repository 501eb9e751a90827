/*
 * Extracts the data object of a JSON reply: onSuccess gets it on code 200 and null otherwise,
 * while onFailure gets null on a parse error or a network error.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.TaskCallback;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

final class JsonDataCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    JsonDataCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject data = null;
            // A 510 reply logs out, skips parsing and sends null to onSuccess.
            if (!ResponseUtils.checkResponseError(result)){
                JSONObject response = new JSONObject(result);
                if ("200".equals(response.getString("code"))){
                    data = response.getJSONObject("data");
                }
            }

            listener.onSuccess(data);
        } catch (JSONException e) {
            listener.onFailure(null);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ResponseUtils.checkResponseError(ex);
        listener.onFailure(null);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
