package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.ZhuiMaRoot;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

import org.xutils.c;
import org.xutils.http.g;

public class AccountApi {
    /**
     * The user's copy and rebirth counts; the listener gets the data object {copy, rebirth}.
     */
    public static void fetchAccountInfo(TaskCallback callback) {
        g params = new TokenFormRequest(ApiUrls.countInfoUrl);
        c.d().a(params, new JsonDataCallback(callback));
    }

    /**
     * One request at a time: a call while one is pending is dropped. The listener gets the hex
     * string.
     */
    public static void fetchHexData(String name, TaskCallback callback) {
        if (PendingRequests.pendingHexCallback != null) return;
        PendingRequests.pendingHexCallback = callback;
        g params = new TokenFormRequest(ApiUrls.preventCodeInfoUrl);
        params.b("name", name);
        c.d().a(params, new RootDataCallback(callback));
    }

    /**
     * Saves a copied key under name; keyName=keyValue tells which key.
     */
    public static void uploadRecord(String name, String keyName, String keyValue, TaskCallback callback) {
        g params = new TokenFormRequest(ApiUrls.addKeyByCopyUrl);
        params.b("name", name);
        params.b(keyName, keyValue);
        c.d().a(params, new RootResultCallback(callback));
    }

    public static void submitKeyInfo(String name, String keyName, String keyValue, TaskCallback callback) {
        g params = new TokenFormRequest(ApiUrls.addKeyUrl);
        params.b("name", name);
        params.b(keyName, keyValue);
        c.d().a(params, new RootResultCallback(callback));
    }

    /**
     * Saves the shop address of the user.
     */
    public static void queryAddress(String address, TaskCallback callback) {
        g params = new g();
        params.b(ApiUrls.mapAddressUrl);
        params.b("token", CopyingApp.getUserData().getToken());
        params.b("address", address);
        c.d().a(params, new RootResultCallback(callback));
    }

    public static void fetchZhuiMa(Callback2 callback) {
        g params = new TokenFormRequest(ApiUrls.nodiscernUrl);
        JsonRequest.get(params, callback, ZhuiMaRoot.class);
    }
}
