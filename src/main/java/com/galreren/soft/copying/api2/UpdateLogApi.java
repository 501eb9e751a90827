/*
 * Loads update logs, starting from a log id and a count, through api.UpdateLogApi, and returns a
 * PagesWrap of Updatelog via Callback2.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.Updatelog;
import com.galreren.utils.callback.Callback2;

public class UpdateLogApi {

    public static void loadUpdateLogs(int currentLogId, int numbers, Callback2<PagesWrap<Updatelog>> callback) {
        com.galreren.soft.copying.api.UpdateLogApi.loadUpdateLogs(currentLogId, numbers, callback);
    }
}
