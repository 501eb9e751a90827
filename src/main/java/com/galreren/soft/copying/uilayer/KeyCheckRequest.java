package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;
import com.library.utils.ByteUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a key the copier read, laid out as for a copy (KeyCopyController.sendCopyData): type 1
 * has its code in bytes 2-5; types 4, 5 and 6 have it in bytes 2-33 and the sign in 34-65.
 */
class KeyCheckRequest extends BaseRequest {
    final Map<String, String> extra;
    final byte[] payload;

    KeyCheckRequest(String url, Map<String, String> extra, byte[] payload, NetCallbacks.ResponseListener<String> listener, NetCallbacks.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>(extra);
        int type = payload[1];
        params.put("token", CopyingApp.getUserData().getToken());
        params.put("type", ByteUtils.formatType(type, type == 1 ? payload : null));
        if (type == 1) {
            params.put("copyId", ByteUtils.toHex(Arrays.copyOfRange(payload, 2, 6)));
        } else if (payload.length >= 66) {
            params.put("copyId", ByteUtils.toHex(Arrays.copyOfRange(payload, 2, 34)));
            params.put("sign", ByteUtils.toHex(Arrays.copyOfRange(payload, 34, 66)));
        }
        return params;
    }
}
