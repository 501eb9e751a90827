/*
 * Queries express data by forwarding the number and ack strings to ExpressApi.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ExpressApi;
import com.galreren.utils.TaskCallback;

public class UploadApi {
    public static void queryExpress(String no, String ack, TaskCallback callback) {
        ExpressApi.queryExpress(no, ack, callback);
    }
}
