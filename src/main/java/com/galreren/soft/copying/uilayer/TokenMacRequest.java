/*
 * Request tied to a ConnectCallback that sends two form parameters: the user's token and the MAC
 * address of the app helper's current device.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class TokenMacRequest extends BaseRequest {
    final ConnectCallback callback;

    TokenMacRequest(ConnectCallback callback, int method, String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.callback = callback;
    }

    @Override
    protected Map<String, String> getParams() {
        // Both values are read on each getParams call rather than at construction. If the helper
        // has no device at that moment, getAddress throws a NullPointerException.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", CopyingApp.getUserData().getToken());
        params.put("mac", CopyingApp.getInstance().appHelper.getDevice().getAddress());
        return params;
    }
}
