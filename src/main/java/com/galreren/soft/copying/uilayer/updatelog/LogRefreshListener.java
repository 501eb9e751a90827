/*
 * Pull-to-refresh handler for one update-log page. Each refresh reloads page 1 through the page's
 * LogState, using the same OnceGate that LogScrollListener uses for that page.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.sms.OnceGate;

class LogRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UpdateLogActivity activity;
    final UpdateLogActivity.LogState holder;
    final int position;
    final RecyclerView recyclerView;
    final SwipeRefreshLayout refreshLayout;
    final OnceGate loader;

    LogRefreshListener(UpdateLogActivity activity, UpdateLogActivity.LogState holder, int position, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, OnceGate loader) {
        this.activity = activity;
        this.holder = holder;
        this.position = position;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.loader=loader;
    }

    @Override
    public void onRefresh() {
        // UpdateLogActivity also calls this once when the page view is created, so page 1 is the
        // first load.
        this.holder.loadPage(this.position, this.recyclerView, this.refreshLayout, 1, loader);
    }
}
