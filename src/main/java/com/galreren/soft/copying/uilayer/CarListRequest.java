/*
 * Request for the car list whose parameters are the logged-in user's token and a fixed type of
 * "1".
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

final class CarListRequest extends BaseRequest {
    final List2Activity activity;

    CarListRequest(List2Activity activity, String url, com.galreren.net.NetCallbacks.ResponseListener<String> listener, com.galreren.net.NetCallbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        // The token is read from CopyingApp's user data on every call, so a user must be logged in
        // when the parameters are built.
        params.put("token", CopyingApp.getUserData().getToken());
        params.put("type", "1");
        return params;
    }
}
