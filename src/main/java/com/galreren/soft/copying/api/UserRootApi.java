package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class UserRootApi {
    public static void fetchUserRoot(int userId, TaskCallback listener) {
        g params = new g();
        params.b(ApiUrls.informUrl);
        params.b("token", CopyingApp.getUserData().getToken());
        params.b("userId", userId+"");
        c.d().a(params, new UserRootCallback(listener));
    }

}
