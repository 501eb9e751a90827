/*
 * Request that CarListFragment sends for the chip-type list. It extends BaseRequest only to supply
 * a parameter map holding the current user's token.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class CarRequest extends BaseRequest {
    final CarListFragment fragment;

    CarRequest(CarListFragment fragment, int method, String url, NetCallbacks.ResponseListener listener, NetCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The token is read from CopyingApp.getUserData() each time the map is built.
        params.put("token", CopyingApp.getUserData().getToken());
        return params;
    }
}
