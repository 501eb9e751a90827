/*
 * Delivers the data object of a code-200 reply to the listener; any other code shows the server
 * message as a toast and calls onFailure with null.
 */
package com.galreren.soft.copying.api;

import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

final class JsonObjectCallback implements Callback.CommonCallback<String> {
    final TaskCallback listener;

    JsonObjectCallback(TaskCallback callback) {
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        // parseRootOrNull returns null for unparsable text or code 510, and then the listener is
        // not called at all.
        Root root = ResponseUtils.parseRootOrNull(result);
        if (root != null) {
            if ("200".equals(root.getCode())){
                try {
                    JSONObject data = new JSONObject(result).getJSONObject("data");
                    listener.onSuccess(data);
                    return;
                } catch (JSONException e1) {
                    // A 200 reply without a data object falls through to the toast and onFailure.
                    e1.printStackTrace();
                }
            }

            Toast.makeText(CopyingApp.getInstance(), root.getMsg(), Toast.LENGTH_SHORT).show();
            listener.onFailure(null);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The throwable is passed on first; parseRootOrNull then shows a network-error toast
        // because it is not a String.
        listener.onFailure(ex);
        ResponseUtils.parseRootOrNull(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        ResponseUtils.parseRootOrNull(cex);
    }

    @Override
    public void onFinished() {

    }
}
