/*
 * Posts a request for one page of update logs and hands the parsed page to a Callback2 through
 * UpdateLogCallback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.Updatelog;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.x;

public class UpdateLogApi {
    public static void loadUpdateLogs(int type, int page,
                                      Callback2<PagesWrap<Updatelog>> callback) {
        TokenFormRequest request = new TokenFormRequest(ApiUrls.updateLogUrl);
        request.addBodyParameter("page", page + "");
        // The page size is fixed at 100 per request.
        request.addBodyParameter("pageSize", "100");
        // The type is sent one higher, so type 0 goes out as "1".
        request.addBodyParameter("type", Integer.toString(type + 1));
        request.addBodyParameter("deviceName", "1");
        x.http().post(request, new UpdateLogCallback(callback));
    }
}
