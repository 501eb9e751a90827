/*
 * Loads the news list through OnceGate with a NewsPageTask, and a news item's detail through
 * JsonRequest.get with a TokenFormRequest.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.sms.OnceGate;
import com.galreren.soft.copying.bean.NewsDetail;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.RequestParams;

/**
 * Api wrappers about copying newsList.
 */
public class NewsApi {

    static OnceGate executor = new OnceGate();

    /**
     * 新闻列表
     */
    public static void loadNews(int page, Callback2 callback) {
        // NewsCallback calls reset on this same gate in onFinished after each list request.
        executor.runOnce(new NewsPageTask(page, callback));
    }

    /**
     * 新闻详情
     */
    public static void loadNewsDetail(int id, Callback2<NewsDetail.NewsDetailRoot> callback) {
        RequestParams params = new TokenFormRequest(ApiUrls.newsInfoUrl);
        params.addBodyParameter("id", Integer.toString(id));
        JsonRequest.get(params, callback, NewsDetail.NewsDetailRoot.class);
    }

}
