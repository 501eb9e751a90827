/*
 * Login request whose parameters are the phone and password captured when LoginClickListener built
 * it.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.net.BaseRequest;

import java.util.HashMap;
import java.util.Map;

final class LoginRequest extends BaseRequest {
    final LoginClickListener loginClickListener;
    final String phone;
    final String password;

    LoginRequest(LoginClickListener loginClickListener, String url, com.galreren.net.NetCallbacks.ResponseListener<String> successCallback,
                 com.galreren.net.NetCallbacks.ErrorListener errorCallback, String phone, String password) {
        // The phone and password are fixed at construction, so editing the input fields after the
        // tap does not change what is sent.
        super(url, successCallback, errorCallback);
        this.loginClickListener = loginClickListener;
        this.phone = phone;
        this.password = password;
    }

    @Override
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        return params;
    }
}
