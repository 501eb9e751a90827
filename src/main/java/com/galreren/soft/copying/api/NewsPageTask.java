package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.g;
import org.xutils.c;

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

    /**
     * Runs through NewsApi's gate. The page number is sent as a string, and the page size comes
     * from ApiUrls.pageSize.
     */
    @Override
    public void run() {
        g params = new TokenFormRequest(ApiUrls.newsUrl);
        params.b("page", "" + page);
        params.b("pageSize", ApiUrls.pageSize);
        c.d().a(params, new NewsCallback(this));
    }
}
