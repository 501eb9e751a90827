package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ProfileApi {
    /**
     * Only the user token is sent. The raw body comes back through ProfileCallback.
     */
    public static void fetchProfile(TaskCallback callback) {
        g p = new g();
        p.b(ApiUrls.getReallyUrl);
        p.b("token", CopyingApp.getUserData().getToken());
        c.d().a(p, new ProfileCallback(callback));
    }
}
