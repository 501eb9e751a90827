/*
 * Carries the reply id and the signed-in user's token to the given URL. Both values are read in
 * getParams rather than at construction, so the token is whatever CopyingApp holds when getParams
 * runs.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class TecDeleteRequest extends BaseRequest {
    final int replyId;

    TecDeleteRequest(String url, int replyId, NetCallbacks.ResponseListener<String> listener, NetCallbacks.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.replyId = replyId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        // The id goes out as its decimal string; reply 42 is sent as "42".
        params.put("id", "" + replyId);
        return params;
    }
}
