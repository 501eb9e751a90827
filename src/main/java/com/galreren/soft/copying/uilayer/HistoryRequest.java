/*
 * Builds the history request for the search screen from a caller-chosen HTTP method and URL; its
 * only form parameter is the signed-in user's token.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the signed-in user's copy history.
 */
class HistoryRequest extends BaseRequest {
    final SearchActivity activity;

    HistoryRequest(SearchActivity activity, int method, String url, NetCallbacks.ResponseListener listener, NetCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The token is read each time getParams runs, so a token changed after construction is the
        // one sent.
        params.put("token", CopyingApp.getUserData().getToken());
        return params;
    }
}
