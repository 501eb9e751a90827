package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.force.Data;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ForceApi {
    public static Data forceData;
    public static TaskCallback listener;

    public static void fetchForce() {
        g params = new g();
        params.b(ApiUrls.circleJurisdictionUrl);
        params.b("token", CopyingApp.getUserData().getToken());
        c.d().a(params, new ForceCallback());
    }
}
