/*
 * Receives one page of the news list. The page is appended to the activity's item list, or a fresh
 * list is started on the first page; the list is then handed to the adapter and the
 * pull-to-refresh spinner is stopped.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galreren.soft.copying.bean.NewsCenter;
import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.utils.callback.Callback2;

import java.util.ArrayList;

class NewsListCallback extends Callback2 {
    final NewsCenterActivity activity;
    final SwipeRefreshLayout layout;

    NewsListCallback(NewsCenterActivity activity,
                     SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onResult(Object result) {
        NewsCenter newsCenter = (NewsCenter) result;
        if (newsCenter.ok()) {
            // The page wrapper is kept on the activity, and the scroll listener reads its page
            // number and last-page flag from there.
            activity.newsPages = (PagesWrap) newsCenter.getData();
            if (activity.newsPages.getFirstPage()) { // 第一页时重建列表
                activity.newsItems = new ArrayList<>();
            }
            activity.newsItems.addAll(activity.newsPages.getList()); // 追加数据
            activity.adapter.setItems(activity.newsItems);
        }
        layout.setRefreshing(false);
    }

    @Override
    public void onError(Object data) {
        layout.setRefreshing(false);
    }
}
