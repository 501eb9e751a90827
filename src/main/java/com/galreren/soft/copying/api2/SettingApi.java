/*
 * Requests car key data for a given number by forwarding to CarKeyApi.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.CarKeyApi;
import com.galreren.utils.TaskCallback;

public class SettingApi {
    public static void requestCarKey(int num, TaskCallback callback){
        CarKeyApi.requestCarKey(num, callback);
    }
}
