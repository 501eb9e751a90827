/*
 * Two user calls, both parsed by JsonRequest.get into typed answers for a Callback2. One fetches
 * the current user with the request's token. The other checks a phone and password without any
 * token.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.LoginResponse;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.RequestParams;

public class UserApi {
    /**
     * The signed-in user as the server has it now.
     */
    public static void login(Callback2<LoginResponse> callback) {
        // No body fields are added beyond what TokenFormRequest sets, so the answer depends only
        // on the current token.
        RequestParams params = new TokenFormRequest(ApiUrls.userInfoUrl);
        JsonRequest.get(params, callback, LoginResponse.class);
    }

    /**
     * Checks a phone and password against the login.
     */
    public static void verifyCode(String phone, String password, Callback2<Root> callback) {
        // Plain RequestParams adds no token; phone and password are the only body fields.
        RequestParams params = new RequestParams(ApiUrls.loginUrl);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", password);
        JsonRequest.get(params, callback, Root.class);
    }
}
