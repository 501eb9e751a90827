/*
 * Carries a name change to the server. The HTTP method, URL and both callbacks pass straight to
 * BaseRequest, and the form body holds the session token and the new name.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class NameUpdateRequest extends BaseRequest {
    final SubmitNameClickListener submitter;
    final String name;

    NameUpdateRequest(SubmitNameClickListener submitter, int method, String url, NetCallbacks.ResponseListener listener, NetCallbacks.ErrorListener errorListener, String name) {
        super(method, url, listener, errorListener);
        this.submitter = submitter;
        this.name = name;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The token is read from the user data when getParams runs, not when the request is built.
        params.put("token", CopyingApp.getUserData().getToken());
        params.put("name", name);
        return params;
    }
}
