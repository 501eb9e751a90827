/*
 * Requests the support home page data with a fixed langType field and no user token, and hands the
 * reply to ServiceHomeCallback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.ServiceHome;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ServiceHomeApi {
    public static void fetchServiceHome(Callback2<ServiceHome> callback) {
        RequestParams p = new UrlParams(ApiUrls.supportUrl);
        p.addBodyParameter("langType", "1");
        x.http().post(p, new ServiceHomeCallback(callback));
    }
}
