package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ArticleListApi {
    /**
     * One page of circle posts of the given list type. Type 3 lists the posts of the user whose id
     * the callback carries in its type field; type 5 those about the post whose id it carries in
     * its index field. The listener gets the raw body, or the exception on failure.
     */
    public static void getArticleList(int type, int page, TaskCallback callback) {
        g request = new TokenFormRequest(ApiUrls.artListUrl);
        request.b("type", Integer.toString(type));
        request.b("p", Integer.toString(page));
        if (type == 3) request.b("userId", Integer.toString(callback.type));
        if (type == 5) request.b("artId", Integer.toString(callback.index));
        c.d().a(request, new RawStringCallback(callback));
    }
}
