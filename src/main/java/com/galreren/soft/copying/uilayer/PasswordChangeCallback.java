/*
 * Handles the server reply to a password change or reset built by PasswordChangeRequest. The
 * reply's msg is toasted before anything else, so it shows for every reply that parses. A parse
 * failure only prints the stack trace, and the screen stays as it is.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordChangeCallback implements NetCallbacks.ResponseListener<String> {
    final ChangePasswordActivity activity;

    PasswordChangeCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            com.galreren.soft.copying.ui.ToastUtil.showToast(jsonObject.getString("msg"));
            // Success is tested with getInt, while the session-end case below uses a string
            // compare on the same code field.
            if (200 == jsonObject.getInt("code")) {
                // The stored password changes only when isLoggedIn returns true, but
                // the screen closes on 200 either way. "510" ends the session.
                if (activity.isLoggedIn()) {
                    CopyingApp.getUserData().setPassword(activity.pendingPhone);
                }
                activity.finish();
            } else if ("510".equals(jsonObject.getString("code"))) {
                ActivityStack.getInstance().logout();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
