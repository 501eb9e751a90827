/*
 * Registration-check request sent from SendCodeClickListener, posting the typed phone as its only
 * form parameter to the URL it is given.
 */
package com.galreren.soft.copying.uilayer;

import java.util.HashMap;
import java.util.Map;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.net.NetCallbacks.ResponseListener;

class SendCodeRequest extends BaseRequest {
    final SendCodeClickListener parent;
    final String phone;

    SendCodeRequest(SendCodeClickListener sendCodeClickListener, String isregUrl, ResponseListener<String> responseListener, NetCallbacks.ErrorListener errorListener, String phone) {
        super(isregUrl, responseListener, errorListener);
        parent = sendCodeClickListener;
        this.phone = phone;
    }

    @Override
    protected Map<String, String> getParams() {
        // The map is rebuilt on every call from the phone captured at construction; the parent
        // listener is kept but not used for the parameters.
        HashMap hashMap = new HashMap();
        hashMap.put("phone", phone);
        return hashMap;
    }
}
