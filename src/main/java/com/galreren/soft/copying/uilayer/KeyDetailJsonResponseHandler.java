/*
 * Handles a JSON reply for the key detail screen by its code field. Code 200 shows a success toast
 * and hides the detail text cursor, 510 logs the user out, 500 shows a fixed error string, and any
 * other code shows the server's msg.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

import org.json.JSONObject;

class KeyDetailJsonResponseHandler implements NetCallbacks.ResponseListener<String> {
    final KeyDetailActivity activity;

    KeyDetailJsonResponseHandler(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The check passes when no current screen is recorded, so the reply is handled then
            // too.
            if ((AppConfig.currentActivity != null) && !(AppConfig.currentActivity instanceof KeyDetailActivity)) return;        // ignore the result once another screen is in front
            JSONObject o = new JSONObject(response);
            String code = o.getString("code");
            if ("200".equals(code)) {
                ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag420));
                activity.detailTextView.setCursorVisible(false);
            } else if ("510".equals(code)) {
                ActivityStack.getInstance().logout();
            } else if ("500".equals(code)) {
                ToastUtil.showToast(activity.getResources().getString(R.string.ybqerr));
            } else {
                ToastUtil.showToast(o.getString("msg"));
            }
        } catch (Exception e) {
            // A malformed reply, or a missing code or msg field, ends up here and is only printed,
            // with no toast.
            e.printStackTrace();
        }
    }
}
