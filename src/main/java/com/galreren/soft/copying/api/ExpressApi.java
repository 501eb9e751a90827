/*
 * Looks up delivery tracking by posting the tracking number as orderNum to ApiUrls.expressInfoUrl
 * through a TokenFormRequest; ExpressCallback parses the result.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ExpressApi {
    //快递单号
    public static void queryExpress(String code, String number, TaskCallback listener) {
        RequestParams params = new TokenFormRequest(ApiUrls.expressInfoUrl);
        params.addBodyParameter("orderNum", number);//快递单号
        x.http().post(params, new ExpressCallback(listener));
    }
}
