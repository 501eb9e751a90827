/*
 * Fetches user info through UserInfoApi; no argument is passed besides the callback.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.UserInfoApi;
import com.galreren.utils.TaskCallback;

public class SignApi {
    public static void getUserInfo(TaskCallback callback){
        UserInfoApi.getUserInfo(callback);
    }
}
