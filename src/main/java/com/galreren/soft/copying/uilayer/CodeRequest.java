/*
 * Request whose form parameters are the signed-in user's token and, under the key code, the
 * version string reported by DeviceProtocol.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.DeviceProtocol;

import java.util.HashMap;
import java.util.Map;

final class CodeRequest extends BaseRequest {
    CodeRequest(int method, String url,
                final NetCallbacks.ResponseListener listener,
                final NetCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", CopyingApp.getUserData().getToken());
        map.put("code", DeviceProtocol.getInstance().getVersionString());
        return map;
    }
}
