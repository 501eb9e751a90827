/*
 * Gives two static entry points that hand login and code-verification requests straight to
 * UserApi, with results delivered through typed Callback2 objects.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.UserApi;
import com.galreren.soft.copying.bean.LoginResponse;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.callback.Callback2;

public class AccountApi {

    /**
     * Passes only the callback to UserApi.login, so no credentials are supplied at this level.
     */
    public static void fetchLogin(Callback2<LoginResponse> callback2) {
        UserApi.login(callback2);
    }

    /**
     * Forwards to UserApi.verifyCode with the same arguments.
     */
    public static void verifyCode(String phone, String pretty, Callback2<Root> callback2) {
        UserApi.verifyCode(phone, pretty, callback2);
    }
}
