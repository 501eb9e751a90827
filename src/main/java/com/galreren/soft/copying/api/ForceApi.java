/*
 * Fetches the user's circle permissions from ApiUrls.circleJurisdictionUrl and keeps them in the
 * static forceData, which ForceCallback fills in. Callers read that field after the reply arrives,
 * since nothing is passed back to them.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.force.Data;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ForceApi {
    /**
     * Keeps its previous value until a reply with code "200" and non-null data arrives, so it may
     * be null or stale before then.
     */
    public static Data forceData;
    public static TaskCallback listener;

    public static void fetchForce() {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.circleJurisdictionUrl);
        params.addBodyParameter("token", CopyingApp.getUserData().getToken());
        x.http().post(params, new ForceCallback());
    }
}
