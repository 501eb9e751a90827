/*
 * Saves a remark for a MAC address or fetches the saved device names; both calls send linkedDevice
 * "1" and parse replies with JsonRequest.get.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.DeviceNamesRoot;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.RequestParams;

public class DeviceApi {

    public static void bindDevice(String macAddress, Object deviceName, Callback2<Root> r) {
        // Builds a plain RequestParams and adds the token itself, unlike getDeviceNames, which
        // uses TokenRequest.
        RequestParams request = new RequestParams(ApiUrls.saveDeviceRemarkUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        request.addBodyParameter("mac", macAddress);
        request.addBodyParameter("linkedDevice", "1");
        // deviceName is cast to String, so any other type throws ClassCastException.
        request.addBodyParameter("remark", (String) deviceName);

        JsonRequest.get(request, r, Root.class);
    }

    public static void getDeviceNames(Callback2<DeviceNamesRoot> listener) {
        RequestParams request = new TokenRequest(ApiUrls.getDeviceRemarkUrl);
        request.addBodyParameter("linkedDevice", "1");
        JsonRequest.get(request, listener, DeviceNamesRoot.class);
    }
}
