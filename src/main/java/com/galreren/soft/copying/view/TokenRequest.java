/*
 * Request used by MineFragment.loadIntegral that adds the cached user's token as a "token" header;
 * the URL and both listeners pass straight to BaseRequest.
 */
package com.galreren.soft.copying.view;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class TokenRequest extends BaseRequest {
    final MineFragment owner;

    TokenRequest(MineFragment owner, String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener) {
        super(url, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getHeaders() {
        // Builds a new map on each call, holding only the token header read from the current user
        // data.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", CopyingApp.getUserData().getToken());
        return headers;
    }
}
