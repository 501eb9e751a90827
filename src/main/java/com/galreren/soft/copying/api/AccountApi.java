package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.ZhuiMaRoot;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class AccountApi {
    /**
     * The user's copy and rebirth counts; the listener gets the data object {copy, rebirth}.
     */
    public static void fetchAccountInfo(TaskCallback callback) {
        RequestParams params = new TokenFormRequest(ApiUrls.countInfoUrl);
        x.http().post(params, new JsonDataCallback(callback));
    }

    /**
     * One request at a time: a call while one is pending is dropped. The listener gets the hex
     * string.
     */
    public static void fetchHexData(String name, TaskCallback callback) {
        if (PendingRequests.pendingHexCallback != null) return;
        PendingRequests.pendingHexCallback = callback;
        RequestParams params = new TokenFormRequest(ApiUrls.preventCodeInfoUrl);
        params.addBodyParameter("name", name);
        x.http().post(params, new RootDataCallback(callback));
    }

    /**
     * Saves a copied key under name; keyName=keyValue tells which key.
     */
    public static void uploadRecord(String name, String keyName, String keyValue, TaskCallback callback) {
        RequestParams params = new TokenFormRequest(ApiUrls.addKeyByCopyUrl);
        params.addBodyParameter("name", name);
        params.addBodyParameter(keyName, keyValue);
        x.http().post(params, new RootResultCallback(callback));
    }

    public static void submitKeyInfo(String name, String keyName, String keyValue, TaskCallback callback) {
        RequestParams params = new TokenFormRequest(ApiUrls.addKeyUrl);
        params.addBodyParameter("name", name);
        params.addBodyParameter(keyName, keyValue);
        x.http().post(params, new RootResultCallback(callback));
    }

    /**
     * Saves the shop address of the user.
     */
    public static void queryAddress(String address, TaskCallback callback) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.mapAddressUrl);
        params.addBodyParameter("token", CopyingApp.getUserData().getToken());
        params.addBodyParameter("address", address);
        x.http().post(params, new RootResultCallback(callback));
    }

    public static void fetchZhuiMa(Callback2 callback) {
        RequestParams params = new TokenFormRequest(ApiUrls.nodiscernUrl);
        JsonRequest.get(params, callback, ZhuiMaRoot.class);
    }
}
