/*
 * Request for one group's children, sent to the URL that the activity passes in (the brand list
 * URL).
 */
package com.galreren.soft.copying.uiplus;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class ChildListRequest extends BaseRequest {

    final int type;
    final int parentId;
    final ExpandListActivity activity;


    ChildListRequest(ExpandListActivity activity,String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener, int type, int parentId) {
        super(url, responseListener, errorListener);
        this.activity = activity;
        this.type = type;
        this.parentId = parentId;
    }

    @Override
    protected Map<String, String> getParams() {
        // Each call builds the parameters again, so the token is read from the current user at
        // send time; numbers become strings by concatenation, e.g. type 3 and parent 42 give
        // type="3" and pId="42".
        Map<String, String> map = new HashMap<>();
        map.put("token", CopyingApp.getUserData().getToken());
        map.put("type", type + "");
        map.put("pId", parentId + "");
        return map;
    }
}
