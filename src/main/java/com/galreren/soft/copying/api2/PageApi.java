/*
 * Requests an article page by passing total and position unchanged to ArticlePageApi.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ArticlePageApi;
import com.galreren.utils.TaskCallback;

public class PageApi {
    public static void requestArticlePage(int total, int position, TaskCallback callback){
        ArticlePageApi.requestArticlePage(total, position, callback);
    }
}
