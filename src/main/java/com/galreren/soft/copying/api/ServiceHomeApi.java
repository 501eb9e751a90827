package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.ServiceHome;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.c;
import org.xutils.http.g;

public class ServiceHomeApi {
    public static void fetchServiceHome(Callback2<ServiceHome> callback) {
        // The language type is fixed at "1", and no token is added here.
        g p = new UrlParams(ApiUrls.supportUrl);
        p.b("langType", "1");
        c.d().a(p, new ServiceHomeCallback(callback));
    }
}
