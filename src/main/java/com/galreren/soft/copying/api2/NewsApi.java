/*
 * Loads news pages and single news details through api.NewsApi, written with its full package name
 * because the simple name is taken here.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.bean.NewsDetail;
import com.galreren.utils.callback.Callback2;

public class NewsApi {
    /**
     * Uses a raw Callback2, so the result type is not checked.
     */
    public static void loadNews(int page, Callback2 callback){
        com.galreren.soft.copying.api.NewsApi.loadNews(page, callback);
    }

    public static void loadNewsDetail(int id, Callback2<NewsDetail.NewsDetailRoot> callback2) {
        com.galreren.soft.copying.api.NewsApi.loadNewsDetail(id, callback2);
    }
}
