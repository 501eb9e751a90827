/*
 * Forwards two strings and an untyped Callback2 unchanged to FixApi.requestFix.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.FixApi;
import com.galreren.utils.callback.Callback2;

public class FixTask {

    public static void sendPair(String param, String param2, Callback2 listener) {
        FixApi.requestFix(param, param2, listener);
    }
}
