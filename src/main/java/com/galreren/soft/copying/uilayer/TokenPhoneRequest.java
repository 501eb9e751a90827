/*
 * Request that carries the user's token and a phone number, with the HTTP method given by the
 * caller through BaseRequest's four-argument constructor.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks.ErrorListener;
import com.galreren.net.NetCallbacks.ResponseListener;
import com.galreren.soft.copying.app.CopyingApp;

import java.util.HashMap;
import java.util.Map;

class TokenPhoneRequest extends BaseRequest {
    final ChangePhoneActivity activity;
    final String phone;

    TokenPhoneRequest(ChangePhoneActivity changePhoneActivity, int method, String replaceUrl, ResponseListener<String> responseListener, ErrorListener errorListener, String phone) {
        super(method, replaceUrl, responseListener, errorListener);
        activity = changePhoneActivity;
        this.phone = phone;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // The token is read from user data each time the parameters are built, not captured at
        // construction.
        hashMap.put("token", CopyingApp.getUserData().getToken());
        hashMap.put("phone", phone);
        return hashMap;
    }
}
