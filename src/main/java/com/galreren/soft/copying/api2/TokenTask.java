/*
 * Calls TokenApi.requestToken with only a listener; no arguments are added.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.TokenApi;
import com.galreren.utils.TaskCallback;

public class TokenTask {

    public static void sendDefault(TaskCallback listener) {
        TokenApi.requestToken(listener);
    }
}
