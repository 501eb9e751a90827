/*
 * Request queued by requestSession with method value 1 to the flag-edit URL. Each getParams call
 * builds a new map holding the user's current token and a flag of "1".
 */
package com.galreren.soft.copying.adapter;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class TokenRequest extends BaseRequest {
    final PhotoPickAdapter adapter;

    TokenRequest(PhotoPickAdapter adapter, int method, String url, NetCallbacks.ResponseListener listener,
                 NetCallbacks.ErrorListener errorListener) {
        super(method,url,listener,errorListener);
        this.adapter = adapter;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String,String> map = new HashMap<>();
        map.put("token",CopyingApp.getUserData().getToken());
        map.put("flag","1");
        return map;
    }
}
