/*
 * Builds the form body for a password request. The mode string chooses between the reset flow,
 * which sends the phone input and pendingCode, and any other flow, which sends the session token.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

import java.util.HashMap;
import java.util.Map;

class PasswordChangeRequest extends BaseRequest {
    final ChangePasswordActivity activity;
    final String mode;

    PasswordChangeRequest(ChangePasswordActivity activity, String url, NetCallbacks.ResponseListener callback, NetCallbacks.ErrorListener errorCallback, String mode) {
        super(url, callback, errorCallback);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // pendingPhone is sent as both password and password2, so the two fields always match.
        params.put("password", activity.pendingPhone);
        params.put("password2", activity.pendingPhone);
        // mode must not be null, and any value other than passwordResetUrl falls through to the
        // token branch.
        if (mode.equals(ApiUrls.passwordResetUrl)) {
            params.put("phone", activity.phoneInput.getText().toString());
            params.put("code", activity.pendingCode);
        } else
            params.put("token", CopyingApp.getUserData().getToken());
        return params;
    }
}
