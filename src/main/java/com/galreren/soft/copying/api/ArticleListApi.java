package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ArticleListApi {
    /**
     * One page of circle posts of the given list type. Type 3 lists the posts of the user whose id
     * the callback carries in its type field; type 5 those about the post whose id it carries in
     * its index field. The listener gets the raw body, or the exception on failure.
     */
    public static void getArticleList(int type, int page, TaskCallback callback) {
        RequestParams request = new TokenFormRequest(ApiUrls.artListUrl);
        request.addBodyParameter("type", Integer.toString(type));
        request.addBodyParameter("p", Integer.toString(page));
        if (type == 3) request.addBodyParameter("userId", Integer.toString(callback.type));
        if (type == 5) request.addBodyParameter("artId", Integer.toString(callback.index));
        x.http().post(request, new RawStringCallback(callback));
    }
}
