/*
 * Loads the next news page once the list scrolls far enough that its last item is visible, unless
 * the current page is the last one.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class NewsScrollListener extends RecyclerView.OnScrollListener {
    final NewsCenterActivity activity;
    final LinearLayoutManager manager;
    final SwipeRefreshLayout layout;

    NewsScrollListener(NewsCenterActivity activity,
                       LinearLayoutManager manager,
                       SwipeRefreshLayout layout) {
        this.activity = activity;
        this.manager = manager;
        this.layout = layout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A page must already be loaded. For example, with 20 items a last visible position of 19
        // plus 1 equals 20, which loads page number + 1.
        if (activity.newsPages != null
                && manager.findLastVisibleItemPosition() + 1 // 最后一项可见
                == activity.newsItems.size()
                && !activity.newsPages.getLastPage()) {
            activity.loadNews(activity.newsPages.getPageNumber() + 1, layout); // 加载更多
        }
    }
}
