/*
 * Request whose form parameters are a map fixed at construction; getParams returns that same map,
 * so later changes the caller makes to it show up.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;

import java.util.Map;

final class ReplyRequest extends BaseRequest {
    final Map params;

    ReplyRequest(int method, String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener, Map params) {
        super(method, url, responseListener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
