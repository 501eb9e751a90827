/*
 * Loads the next page of update logs when the user scrolls to the end of what is already loaded.
 * It shares LogState and OnceGate with the page's LogRefreshListener.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.sms.OnceGate;

class LogScrollListener extends RecyclerView.OnScrollListener {
    final UpdateLogActivity activity;
    final LinearLayoutManager layoutManager;
    final UpdateLogActivity.LogState holder;
    final int position;
    final SwipeRefreshLayout refreshLayout;
    final OnceGate loader;

    LogScrollListener(UpdateLogActivity activity, LinearLayoutManager layoutManager, UpdateLogActivity.LogState holder, int position, SwipeRefreshLayout refreshLayout, OnceGate loader) {
        this.activity = activity;
        this.layoutManager = layoutManager;
        this.holder = holder;
        this.position = position;
        this.refreshLayout = refreshLayout;
        this.loader=loader;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastItemPosition = this.layoutManager.findLastVisibleItemPosition();
        // The end is reached when the last visible position is the final loaded index; for
        // example, 20 logs and position 19 match.
        if (holder.logs.size() == lastItemPosition + 1) {
            PagesWrap pages = this.holder.pages;
            // Nothing loads before the first reply fills pages, or once pages reports the last
            // page. Otherwise page pageNumber + 1 is requested, so page 1 leads to page 2.
            if ((pages != null) && (!pages.getLastPage())) {
                this.holder.loadPage(this.position, recyclerView, this.refreshLayout, pages.getPageNumber() + 1, loader);
            }
        }
    }
}
