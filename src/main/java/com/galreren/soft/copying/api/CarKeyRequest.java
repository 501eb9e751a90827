/*
 * A key-list request for one car, built by CarKeyApi and added to the app's request queue;
 * getParams sends the current token and the car id. It uses the BaseRequest constructor that takes
 * no method code, unlike ArticleRequest.
 */
package com.galreren.soft.copying.api;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

final class CarKeyRequest extends BaseRequest{
    final int carId;

    CarKeyRequest(String url, NetCallbacks.ResponseListener responseListener, NetCallbacks.ErrorListener errorListener, int carId) {
        super(url, responseListener, errorListener);
        this.carId = carId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        params.put("token", CopyingApp.getUserData().getToken());
        params.put("carId", carId + "");
        return params;
    }
}
