/*
 * Shows a paged news list in a RecyclerView with pull-to-refresh and a scroll listener. onCreate
 * gives the list an initially empty NewsAdapter and starts the first load by calling the refresh
 * listener's onRefresh directly, so the first load takes the same path as a user pull. loadNews
 * passes the limit to NewsApi with a NewsListCallback built from this activity and the refresh
 * layout.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.NewsAdapter;
import com.galreren.soft.copying.api2.NewsApi;
import com.galreren.soft.copying.bean.NewsItem;
import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.ArrayList;

/**
 * 新闻资讯Activity
 */
public class NewsCenterActivity extends BaseActivity {


    private RecyclerView recyclerView;
    ArrayList newsItems;
    NewsAdapter adapter;
    PagesWrap<NewsItem> newsPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_center);

        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new NewsAdapter(this, new ArrayList());
        recyclerView.setAdapter(adapter);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        NewsRefreshListener listener = new NewsRefreshListener(this, swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(listener);

        // Called by hand rather than through the SwipeRefreshLayout, so the first load starts as
        // soon as the screen is built.
        listener.onRefresh();

        // Shares the list's layout manager and the same refresh layout that the refresh listener
        // holds.
        NewsScrollListener newsScrollListener = new NewsScrollListener(this, linearLayoutManager, swipeRefreshLayout);
        recyclerView.addOnScrollListener(newsScrollListener);

    }

    @Override
    protected void onDestroy() {
        // Dropping the scroll listener stops it from keeping a reference to this activity after
        // destruction.
        recyclerView.clearOnScrollListeners();
        super.onDestroy();
    }

    /**
     * limit goes to NewsApi.loadNews unchanged. NewsListCallback receives the refresh layout as
     * well.
     */
    final void loadNews(final int limit, final SwipeRefreshLayout swipeRefreshLayout) {
        NewsApi.loadNews(limit, new NewsListCallback(this, swipeRefreshLayout));
    }
}
