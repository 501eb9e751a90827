/*
 * Built by UnregisterClickListener with userCancelUrl. The token is read from CopyingApp's user
 * data only when getParams runs, not at construction.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Cancels the signed-in account; sends only its token.
 */
class UnregisterRequest extends BaseRequest {
    UnregisterRequest(String url, NetCallbacks.ResponseListener<String> listener, NetCallbacks.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        return params;
    }
}
