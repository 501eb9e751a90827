/*
 * Calls MonthMenuApi.initCache, and forwards paged month menu fetches by size and page to
 * MonthMenuApi.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.MonthMenuApi;
import com.galreren.utils.TaskCallback;

public class SyncApi {

    public static void initCache(){
        MonthMenuApi.initCache();
    }

    public static void fetchMonthMenu(int size, int page, TaskCallback callback){
        MonthMenuApi.fetchMonthMenu(size, page, callback);
    }
}
