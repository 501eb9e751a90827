/*
 * Forwards device calls to DeviceApi: postWithTag passes a string, an untyped Object and a
 * listener to bindDevice, and loadDeviceNames calls getDeviceNames with a DeviceNamesRoot
 * callback.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.DeviceApi;
import com.galreren.soft.copying.bean.DeviceNamesRoot;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.callback.Callback2;

public class DeviceTask {

    public static void postWithTag(String param, Object param2, Callback2<Root> listener) {
        DeviceApi.bindDevice(param, param2, listener);
    }

    public static void loadDeviceNames(Callback2<DeviceNamesRoot> listener) {
        DeviceApi.getDeviceNames(listener);
    }
}
