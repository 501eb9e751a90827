package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ArticleApi2 {
    /**
     * Sends the token and article id to the collect URL. The reply is parsed in ArticleCallback2.
     */
    public static void fetchArticle(int artId, TaskCallback callback) {
        g p = new g();
        p.b(ApiUrls.artCollectUrl);
        p.b("token", CopyingApp.getUserData().getToken());
        p.b("artId", artId+"");
        c.d().a(p, new ArticleCallback2(callback));
    }
}
