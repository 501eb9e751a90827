package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class TokenApi {

    /**
     * Supplies only the token. FocusCallback reports every outcome through the listener's
     * onSuccess.
     */
    public static void requestToken(TaskCallback callback) {
        g request = new g();
        request.b(ApiUrls.attentionListUrl);
        request.b("token", CopyingApp.getUserData().getToken());
        c.d().a(request, new FocusCallback(callback));
    }
}
