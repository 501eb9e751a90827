/*
 * Request built by SendCodeClickListener3 and posted to ApiUrls.isRegUrl before a code is sent.
 * Its only parameter is the phone number.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;
import com.galreren.net.callback.ErrorListener;
import com.galreren.net.callback.ResponseListener;

import java.util.HashMap;
import java.util.Map;

class PhoneCodeRequest extends BaseRequest {
    final SendCodeClickListener3 owner;

    PhoneCodeRequest(SendCodeClickListener3 owner, String url, ResponseListener responseListener, ErrorListener errorListener) {
        super(url, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() {
        // The phone is read from the owner's activity when getParams runs, not when the request is
        // built, so it reflects activity.phone at send time.
        Map<String, String> params = new HashMap<>();
        params.put("phone", owner.activity.phone);
        return params;
    }
}
