/*
 * A Runnable that posts a news-list request for its page, using the shared page size, and passes
 * itself to NewsCallback so the response reaches its callback.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 资讯列表
 */
final class NewsPageTask implements Runnable {
    final int page;
    final Callback2 callback;

    NewsPageTask(int page, Callback2 callback) {
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void run() {
        RequestParams params = new TokenFormRequest(ApiUrls.newsUrl);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", ApiUrls.pageSize);
        x.http().post(params, new NewsCallback(this));
    }
}
