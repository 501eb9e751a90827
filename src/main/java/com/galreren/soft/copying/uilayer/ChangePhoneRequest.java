/*
 * Form request for a phone change: it passes the URL and listeners to BaseRequest and sends a
 * single phone parameter.
 */
package com.galreren.soft.copying.uilayer;

import java.util.HashMap;
import java.util.Map;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks.ErrorListener;
import com.galreren.net.NetCallbacks.ResponseListener;

class ChangePhoneRequest extends BaseRequest {
    final ChangePhoneActivity activity;
    final String phone;

    ChangePhoneRequest(ChangePhoneActivity changePhoneActivity, String replaceUrl, ResponseListener<String> responseListener, ErrorListener errorListener, String phone) {
        super(replaceUrl, responseListener, errorListener);
        activity = changePhoneActivity;
        this.phone = phone;
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map is built on each call and holds only the phone captured at construction; the
        // stored activity is not read here.
        HashMap hashMap = new HashMap();
        hashMap.put("phone", phone);
        return hashMap;
    }
}
