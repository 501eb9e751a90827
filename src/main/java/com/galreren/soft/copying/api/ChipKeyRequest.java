/*
 * Request whose form parameters are the current user's token plus one caller-chosen key holding an
 * integer id.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

final class ChipKeyRequest extends BaseRequest {
    final String paramKey;
    final int paramValue;

    ChipKeyRequest(int method, String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener, String paramKey, int paramValue) {
        super(method, url, responseListener, errorListener);
        this.paramKey = paramKey;
        this.paramValue = paramValue;
    }

    @Override
    protected Map<String, String> getParams() {
        // The map is built on each call, so the token is read each time getParams runs, not when
        // the request is constructed.
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        params.put(paramKey, "" + paramValue);
        return params;
    }
}
