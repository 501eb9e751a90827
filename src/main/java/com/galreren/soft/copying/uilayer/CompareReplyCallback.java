/*
 * Handles the reply to the request an AboutClickListener sends. The JSON "code" decides between
 * storing "data" on the listener's activity and showing the update dialog, or toasting "msg".
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.TaskCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The version check's answer: on 200 its "data" is offered as an update, otherwise the message
 * is shown.
 */
class CompareReplyCallback extends TaskCallback {
    final AboutClickListener listener;

    CompareReplyCallback(AboutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object data) {
        JSONObject object = (JSONObject) data;
        try {
            // The code is compared as text, and getString also turns a numeric 200 into "200".
            if ("200".equals(object.getString("code"))) {
                listener.activity.jsonData = object.getJSONObject("data");
                listener.activity.showUpdateDialog();
            } else {
                ToastUtil.showToast(object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
