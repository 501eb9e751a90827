/*
 * Posts the current token and a user id to ApiUrls.userCenterUrl through xUtils. AttentionCallback
 * parses the reply into an Attention object and passes it to the listener when the code is "200".
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class AttentionApi {

    public static void fetchAttention(int userId, TaskCallback listener) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.userCenterUrl);
        params.addBodyParameter("token", CopyingApp.getUserData().getToken());
        params.addBodyParameter("userId", userId+"");
        x.http().post(params, new AttentionCallback(listener));
    }

}
