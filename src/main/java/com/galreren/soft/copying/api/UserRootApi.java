/*
 * Posts the token and a user id to ApiUrls.informUrl and lets UserRootCallback deliver the parsed
 * Root when the request succeeds.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class UserRootApi {
    public static void fetchUserRoot(int userId, TaskCallback listener) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.informUrl);
        params.addBodyParameter("token", CopyingApp.getUserData().getToken());
        // userId is the field the server sees; ArticleApi and ReplyApi2 post to the same URL with
        // artId and replyId instead.
        params.addBodyParameter("userId", userId+"");
        x.http().post(params, new UserRootCallback(listener));
    }

}
