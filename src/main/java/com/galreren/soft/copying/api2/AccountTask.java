/*
 * Static pass-through to AccountApi: each method hands its arguments and listener, in order, to
 * one AccountApi call and returns nothing, so results arrive only through the listener. Target
 * names differ from these method names, so check the target call before relying on a name.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.AccountApi;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

public class AccountTask {

    public static void loadAll(TaskCallback listener) {
        AccountApi.fetchAccountInfo(listener);
    }

    public static void loadByName(String param, TaskCallback listener) {
        AccountApi.fetchHexData(param, listener);
    }

    public static void loadByKeys(String param, String param2, String param3, TaskCallback listener) {
        AccountApi.uploadRecord(param, param2, param3, listener);
    }

    public static void deleteByKeys(String param, String param2, String param3, TaskCallback listener) {
        AccountApi.submitKeyInfo(param, param2, param3, listener);
    }

    public static void deleteByName(String param, TaskCallback listener) {
        AccountApi.queryAddress(param, listener);
    }

    /**
     * Only method here taking the raw Callback2 rather than TaskCallback.
     */
    public static void loadList(Callback2 listener) {
        AccountApi.fetchZhuiMa(listener);
    }
}
