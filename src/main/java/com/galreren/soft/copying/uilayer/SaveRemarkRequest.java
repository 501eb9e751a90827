/*
 * Request for the remark endpoint whose parameters are the user's token, the activity's keyId as
 * text and its remarkText. The values are read when getRequestParams runs, so they reflect the
 * activity's fields at send time rather than at construction.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class SaveRemarkRequest extends BaseRequest {
    final ChangeRemarkActivity activity;

    SaveRemarkRequest(ChangeRemarkActivity activity, String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener) {
        super(url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        // Concatenating with an empty string turns keyId into text.
        params.put("keyId", activity.keyId + "");
        params.put("remark", activity.remarkText);
        return params;
    }
}
