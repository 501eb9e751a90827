/*
 * Request whose form parameters are the current user's token plus a type code chosen from the
 * owner's current entry.
 */
package com.galreren.soft.copying.dialog;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class TokenParamsRequest extends BaseRequest {

    final DataEditDialog owner;

    TokenParamsRequest(DataEditDialog owner, int method, String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() {

        // A fresh map is built on each call, so the token and type are read when getParams runs,
        // not when the request is constructed.
        final Map<String, String> map = new HashMap<>();
        map.put("token", CopyingApp.getUserData().getToken());

        // The type code depends only on current.isF(); the two values are passed exactly as
        // written.
        if (owner.current.isF()) {
            map.put("type", "2262");
        } else {
            map.put("type", "1527");
        }
        return map;
    }
}
