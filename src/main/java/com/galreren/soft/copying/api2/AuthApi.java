/*
 * Provides a single static hook for loading posts, backed by the article list call.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ArticleListApi;
import com.galreren.utils.TaskCallback;

public class AuthApi {

    /**
     * Forwards type and page unchanged to ArticleListApi.getArticleList.
     */
    public static void loadPosts(int type, int page, TaskCallback callback){
        ArticleListApi.getArticleList(type, page, callback);
    }
}
