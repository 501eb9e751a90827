package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.bean.NewsDetail;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

/**
 * Fills the news detail views from the response.
 */
class NewsDetailCallback extends Callback2<NewsDetail.NewsDetailRoot> {
    final NewsCenterDetailActivity activity;

    NewsDetailCallback(NewsCenterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(NewsDetail.NewsDetailRoot result) {
        // The spinner stops first, so it also stops when the result is not ok.
        activity.refreshLayout.setRefreshing(false);
        if (result.ok()) {
            NewsDetail n = result.getData();
            activity.titleView.setText(n.getTitle()); // 标题
            activity.timeView.setText(n.getTime()); // 发布时间
            // Relative links and images in the HTML resolve against ApiUrls.baseUrl. A null mime
            // type makes WebView default to text/html.
            activity.webView.loadDataWithBaseURL(ApiUrls.baseUrl, n.getDetail(), null, // 加载详情数据
                    "UTF-8", null);
        }
    }
}
