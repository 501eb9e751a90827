/*
 * Supplies the parameters for a request whose method, URL and listeners come from the caller. The
 * parameters are the user's token plus a type derived from the activity's device name.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据设备名称确定请求的设备类型
 */
class DeviceTypeRequest extends BaseRequest {
    final CodeRebirthActivity activity;

    DeviceTypeRequest(CodeRebirthActivity activity, int method, String url, NetCallbacks.ResponseListener listener, NetCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        // Matching ignores case. A name starting with PT2262 sends type 2262, a name containing
        // EV1527 anywhere sends 1527, and any other name sends no type parameter.
        if (activity.device.getName().toUpperCase().startsWith("PT2262")) {
            params.put("type", "2262");
        } else if (activity.device.getName().toUpperCase().contains("EV1527")) {
            params.put("type", "1527");
        }
        return params;
    }
}
