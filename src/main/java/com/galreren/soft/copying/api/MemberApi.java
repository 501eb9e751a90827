package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.g;
import org.xutils.c;

/**
 * Api wrappers about copying member info.
 */
public class MemberApi {

    /**
     * Fetches member info with the current user's token. The result only reaches the caller
     * through MemberCallback.
     */
    public static void fetchMember(TaskCallback callback) {
        g params = new g();
        params.b(ApiUrls.memberShowUrl);
        params.b("token", CopyingApp.getUserData()
                .getToken());
        c.d().a(params, new MemberCallback(callback));
    }

    /**
     * The same type is sent to the server and given to TypedRootCallback, which uses it to choose
     * the response shape. The two must stay in step.
     */
    public static void fetchMemberByType(int type, TaskCallback callback) {
        g params = new g();
        params.b(ApiUrls.submitMemberOrderUrl);
        params.b("token", CopyingApp.getUserData()
                .getToken());
        params.b("type", "" + type);
        c.d().a(params, new TypedRootCallback(type, callback));
    }

}
