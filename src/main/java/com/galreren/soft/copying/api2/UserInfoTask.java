/*
 * Forwards an int and a listener unchanged to UserApi2.requestUserInfo, with no extra logic.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.UserApi2;
import com.galreren.utils.TaskCallback;

public class UserInfoTask {

    public static void sendByCode(int param, TaskCallback listener) {
        UserApi2.requestUserInfo(param, listener);
    }
}
