/*
 * Reply handler for the account-cancel request queued by UnregisterClickListener. The body is
 * parsed with org.json and its msg is shown; the code then decides whether the local session ends.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;

import org.json.JSONObject;

/**
 * Shows the backend's message; on 200 the account is gone, so the user is logged out, as on 510.
 */
class UnregisterCallback implements NetCallbacks.ResponseListener<String> {
    final SetsActivity activity;

    UnregisterCallback(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            ToastUtil.showToast(object.getString("msg"));
            // Any other code, for example 400, leaves the user signed in with only the toast
            // shown.
            if (200 == object.getInt("code") || 510 == object.getInt("code")) {
                CopyingApp.setUserData(null);
                ActivityStack.getInstance().logout();
            }
        } catch (Exception e) {
            // If the body is not JSON or lacks msg, the code ends up here before any toast. A
            // missing code ends up here after the toast. Either way the session is kept.
            e.printStackTrace();
        }
    }
}
