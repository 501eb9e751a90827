/*
 * Request that registers a device with the user token, the connected device's address, the given
 * device code and, when it fits, a device type.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

final class DeviceRegisterRequest extends BaseRequest {
    final String deviceCode;
    final Byte deviceType;

    DeviceRegisterRequest(int method, String url,
                           NetCallbacks.ResponseListener listener,
                           NetCallbacks.ErrorListener errorListener,
                           String deviceCode, Byte deviceType) {
        super(method, url, listener, errorListener);
        this.deviceCode = deviceCode;
        this.deviceType = deviceType;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", CopyingApp.getUserData().getToken());
        // Each colon in the address becomes fl_, so AA:BB is sent as AAfl_BB.
        map.put("mac", CopyingApp.getInstance().appHelper.getDevice().getAddress().replace(":", "fl_"));
        map.put("deviceCode", deviceCode);
        // A null type, or one of 2 or more, is left out; any other value is sent plus one, so 0 is
        // sent as 1 and 1 as 2.
        if (deviceType != null && deviceType < 2) {
            map.put("deviceType", Integer.toString(deviceType + 1));
        }
        return map;
    }
}
