/*
 * Posts the token and an article id, and passes a code-200 Root to the listener through
 * RootResultCallback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ArtRequest {

    public static void requestArtDetail(int artId, TaskCallback listener) {
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.delArtUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        // The id is sent as its decimal string, e.g. 42 becomes "42".
        request.addBodyParameter("artId", "" + artId);

        x.http().post(request, new RootResultCallback(listener));
    }

}
