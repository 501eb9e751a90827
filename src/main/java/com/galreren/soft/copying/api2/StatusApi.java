/*
 * Loads one article by id through ArticleApi, whereas CountApi uses ArticleApi2.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ArticleApi;
import com.galreren.utils.TaskCallback;

public class StatusApi {
    public static void fetchArticle(int articleId, TaskCallback callback) {
        ArticleApi.fetchArticle(articleId, callback);
    }
}
