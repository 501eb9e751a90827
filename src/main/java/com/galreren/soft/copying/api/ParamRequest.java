/*
 * A BaseRequest whose params are the caller's map plus type, copyId, sign and version. getParams
 * writes these four into the given map itself, so the caller's map gains the keys, and each call
 * overwrites the same entries.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;

import java.util.Map;

/**
 * Request whose params are the given map plus type, copyId, sign and version.
 */
final class ParamRequest extends BaseRequest {

    final Map params;
    final String type;
    final String copyId;
    final String sign;
    final String version;

    ParamRequest(int method, String url, NetCallbacks.ResponseListener<String> responseListener, NetCallbacks.ErrorListener errorListener, Map params, String type, String copyId, String sign, String version) {
        super(method, url, responseListener, errorListener);
        this.params = params;
        this.type = type;
        this.copyId = copyId;
        this.sign = sign;
        this.version = version;
    }

    @Override
    protected Map<String, String> getParams() {
        params.put("type", type);
        // Concatenating with "" turns a null copyId into the text "null", which the other three
        // values do not do.
        params.put("copyId", "" + copyId);
        params.put("sign", sign);
        params.put("version", version);
        return params;
    }
}
