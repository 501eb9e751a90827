/*
 * Posts only the current token to ApiUrls.attentionListUrl and lets FocusCallback deliver the
 * parsed data, null or the exception to the callback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class TokenApi {

    public static void requestToken(TaskCallback callback) {
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.attentionListUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        x.http().post(request, new FocusCallback(callback));
    }
}
