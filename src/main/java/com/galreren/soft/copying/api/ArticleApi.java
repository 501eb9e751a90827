package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ArticleApi {
    public static void fetchArticle(int artId, TaskCallback listener) {
        g params = new g();
        params.b(ApiUrls.informUrl);
        params.b("token", CopyingApp.getUserData().getToken());
        params.b("artId", artId+"");
        c.d().a(params, new ArticleCallback(listener));
    }
}
