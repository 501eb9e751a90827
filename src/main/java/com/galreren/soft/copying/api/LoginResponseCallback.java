/*
 * Parses a login reply with Gson into LoginResponse and passes it to onResult, unless the reply
 * has code 510.
 */
package com.galreren.soft.copying.api;

import com.google.gson.Gson;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.bean.LoginResponse;
import com.galreren.utils.callback.Callback2;

final class LoginResponseCallback implements NetCallbacks.ResponseListener<String> {
    final Callback2 listener;

    LoginResponseCallback(Callback2 callback) {
        listener = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            if (!ResponseUtils.checkResponseError(response)) {
                LoginResponse result = new Gson().fromJson(response, LoginResponse.class);
                listener.onResult(result);
            }
        } catch (Exception e) {
        }
    }
}
