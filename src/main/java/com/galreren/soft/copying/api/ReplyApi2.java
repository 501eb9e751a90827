/*
 * Posts the token and a reply id to ApiUrls.informUrl and hands the reply to ReplyCallback2;
 * ArticleApi and UserRootApi use the same endpoint with other id fields.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ReplyApi2 {
    public static void fetchReplies(int replyId, TaskCallback listener) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.informUrl);
        params.addBodyParameter("token", CopyingApp.getUserData().getToken());
        params.addBodyParameter("replyId", replyId+"");
        x.http().post(params, new ReplyCallback2(listener));
    }
}
