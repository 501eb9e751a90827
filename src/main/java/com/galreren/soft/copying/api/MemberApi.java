/*
 * Posts the member-info request and the member-order request, each carrying the current user's
 * token as a body parameter.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Api wrappers about copying member info.
 */
public class MemberApi {

    public static void fetchMember(TaskCallback callback) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.memberShowUrl);
        params.addBodyParameter("token", CopyingApp.getUserData()
                .getToken());
        x.http().post(params, new MemberCallback(callback));
    }

    /**
     * type is posted as a decimal string and is also passed to TypedRootCallback, which picks the
     * response class from it: 1 parses as Root_d, anything else as WxRoot.
     */
    public static void fetchMemberByType(int type, TaskCallback callback) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.submitMemberOrderUrl);
        params.addBodyParameter("token", CopyingApp.getUserData()
                .getToken());
        params.addBodyParameter("type", "" + type);
        x.http().post(params, new TypedRootCallback(type, callback));
    }

}
