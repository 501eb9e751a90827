/*
 * Loads one article by id through ArticleApi2 and delivers the result to the given callback.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ArticleApi2;
import com.galreren.utils.TaskCallback;

public class CountApi {
    public static void fetchArticle(int id, TaskCallback callback) {
        ArticleApi2.fetchArticle(id, callback);
    }
}
