/*
 * Request carrying the current token and one user id as form parameters, built anew each time
 * getParams is called.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

final class UserRequest extends BaseRequest {
    final int userId;

    UserRequest(int method, String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener, int userId) {
        super(method, url, responseListener, errorListener);
        this.userId = userId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        // The int id is sent as its decimal string, e.g. 5 becomes "5".
        params.put("userId", "" + userId);
        return params;
    }
}
