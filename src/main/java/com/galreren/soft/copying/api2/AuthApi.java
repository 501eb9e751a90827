package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ArticleListApi;
import com.galreren.utils.TaskCallback;

public class AuthApi {

    /**
     * Forwards page and pagesize unchanged to ArticleListApi.getArticleList.
     */
    public static void getArticleList(int page, int pagesize, TaskCallback callback){
        ArticleListApi.getArticleList(page, pagesize, callback);
    }
}
