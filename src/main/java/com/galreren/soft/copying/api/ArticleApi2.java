/*
 * Posts the current user's token and an article id as form fields to the article URL, and hands
 * the reply to ArticleCallback2, which parses it into a Root.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ArticleApi2 {
    public static void fetchArticle(int artId, TaskCallback callback) {
        RequestParams p = new RequestParams();
        p.setUri(ApiUrls.artCollectUrl);
        p.addBodyParameter("token", CopyingApp.getUserData().getToken());
        p.addBodyParameter("artId", artId+"");
        x.http().post(p, new ArticleCallback2(callback));
    }
}
