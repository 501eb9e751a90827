/*
 * A BaseRequest whose params are exactly the map given at construction, returned as is;
 * KeysApi.submitKeys uses it to post a map the caller built.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;

import java.util.Map;

/**
 * Request whose params are the given map.
 */
final class MapRequest extends BaseRequest {

    final Map params;

    MapRequest(int method, String url, NetCallbacks.ResponseListener<String> responseListener, NetCallbacks.ErrorListener errorListener, Map params) {
        super(method, url, responseListener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
