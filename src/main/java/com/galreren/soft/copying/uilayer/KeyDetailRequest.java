/*
 * Request whose only parameters are the user's token and the activity's key id, read when the
 * parameters are built.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class KeyDetailRequest extends BaseRequest {
    final KeyDetailActivity activity;

    KeyDetailRequest(KeyDetailActivity activity, String url, NetCallbacks.ResponseListener responseHandler, NetCallbacks.ErrorListener errorHandler) {
        super(url, responseHandler, errorHandler);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        // The int keyId is turned into a string by concatenation.
        params.put("keyId", "" + activity.keyId);
        return params;
    }

}
