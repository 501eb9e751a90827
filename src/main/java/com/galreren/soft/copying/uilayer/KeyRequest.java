/*
 * Request whose form parameters are the user token and the code given to the constructor.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

final class KeyRequest extends BaseRequest {
    final String code;

    KeyRequest(int method, String url,
                final NetCallbacks.ResponseListener listener,
                final NetCallbacks.ErrorListener errorListener,
                String code) {
        super(method, url, listener, errorListener);
        this.code = code;
    }

    @Override
    protected Map<String, String> buildParams() {
        // The token is fetched each time the parameters are built, while the code was fixed when
        // the request was constructed.
        Map<String, String> map = new HashMap<>();
        map.put("token", CopyingApp.getUserData().getToken());
        map.put("code", code);
        return map;
    }
}
