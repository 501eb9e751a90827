/*
 * A pull-to-refresh gesture reloads the news list from page 1 and passes the refresh layout along
 * with the request.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;

class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewsCenterActivity activity;
    final SwipeRefreshLayout layout;

    NewsRefreshListener(NewsCenterActivity activity,
                        SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        activity.loadNews(1, layout);
    }
}
