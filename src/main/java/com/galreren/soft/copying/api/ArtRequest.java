package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ArtRequest {

    /**
     * artId goes as a decimal string. RootResultCallback passes only code-200 replies to the
     * listener.
     */
    public static void requestArtDetail(int artId, TaskCallback listener) {
        g request = new g();
        request.b(ApiUrls.delArtUrl);
        request.b("token", CopyingApp.getUserData().getToken());
        request.b("artId", "" + artId);

        c.d().a(request, new RootResultCallback(listener));
    }

}
