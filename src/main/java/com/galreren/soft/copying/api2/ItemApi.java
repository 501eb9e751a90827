/*
 * Forwards a page number and a callback to AttentionApi.fetchAttention.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.AttentionApi;
import com.galreren.utils.TaskCallback;

public class ItemApi {
    public static void fetchAttention(int page, TaskCallback callback){
        AttentionApi.fetchAttention(page, callback);
    }
}
