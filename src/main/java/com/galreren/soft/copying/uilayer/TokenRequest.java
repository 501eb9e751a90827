/*
 * Request whose only parameter is the token passed in; the activity reference is stored but not
 * used when building the map. It uses the BaseRequest constructor without a method argument.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks.ErrorListener;
import com.galreren.net.NetCallbacks.ResponseListener;

import java.util.HashMap;
import java.util.Map;

class TokenRequest extends BaseRequest{
    final LanuchActivity activity;
    final String token;
    TokenRequest(LanuchActivity activity, String url, ResponseListener $listener,
        ErrorListener $errorListener, String token) {
        super(url, $listener, $errorListener);
        this.activity = activity;
        this.token = token;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return params;
    }
}
