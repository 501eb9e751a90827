package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ExpressApi {
    //快递单号
    public static void queryExpress(String code, String number, TaskCallback listener) {
        g params = new TokenFormRequest(ApiUrls.expressInfoUrl);
        params.b("orderNum", number);//快递单号
        c.d().a(params, new ExpressCallback(listener));
    }
}
