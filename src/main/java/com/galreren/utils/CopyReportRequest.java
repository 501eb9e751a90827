/*
 * Builds the backend report of one finished copy: the constructor keeps the five values, and
 * buildParams turns them, together with the signed-in user's token read at that moment, into the
 * request's string parameters.
 */
package com.galreren.utils;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The copy just finished: copier serial, car, key, key code and copy type. Null values are left
 * out.
 */
final class CopyReportRequest extends BaseRequest {
    final String serial;
    final int carId;
    final int keyId;
    final String keyCode;
    final String type;

    CopyReportRequest(int method, String url, NetCallbacks.ResponseListener<String> listener, NetCallbacks.ErrorListener errorListener,
                      String serial, int carId, int keyId, String keyCode, String type) {
        super(method, url, listener, errorListener);
        this.serial = serial;
        this.carId = carId;
        this.keyId = keyId;
        this.keyCode = keyCode;
        this.type = type;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        // Only null is skipped here; an empty serial, key code or type is still sent.
        if (serial != null) params.put("sn", serial);
        // The ids are ints, so both are always sent, 0 included; a carId of 42 goes out as "42".
        params.put("carId", String.valueOf(carId));
        params.put("keyId", String.valueOf(keyId));
        if (keyCode != null) params.put("keyCode", keyCode);
        if (type != null) params.put("type", type);
        return params;
    }
}
