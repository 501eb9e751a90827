/*
 * Reads the version-check reply as a JSONObject keyed by the string "code". A code of "200" passes
 * the "data" object to Update2Activity.handleUpdate, "400" toasts "msg", and any other code is
 * ignored. A missing key throws JSONException, which is printed and swallowed.
 */
package com.galreren.soft.copying.uilayer_2;

import org.json.JSONException;
import org.json.JSONObject;

import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.TaskCallback;

class Update2RequestCallback extends TaskCallback {
    final Update2ClickListener listener;

    Update2RequestCallback(Update2ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object data) {
        JSONObject object = (JSONObject) data;
        try {
            if ("200".equals(object.getString("code"))) {
                data = object.getJSONObject("data");
                listener.activity.handleUpdate((JSONObject) data);
            } else if ("400".equals(object.getString("code"))) {
                ToastUtil.showToast(
                        object.getString("msg")
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
