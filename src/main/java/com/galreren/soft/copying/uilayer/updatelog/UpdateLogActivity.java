/*
 * Update-log screen with two tabs, each a list of logs loaded page by page. Every page view gets
 * its own LogState, OnceGate and listeners, so loads on one tab keep their own state. LogState
 * holds the pages and logs fields that LogScrollListener reads, and runs each load as an
 * UpdateLogTask.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.UpdateLogAdapter;
import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.Updatelog;
import com.galreren.soft.copying.sms.OnceGate;

import java.util.ArrayList;

public class UpdateLogActivity extends BaseTapsListActivity {
    @Override
    protected CharSequence getPageTitle(int i) {
        // The titles come from a two-entry array, so only tabs 0 and 1 are valid. This matches the
        // 2 returned by getPageCount.
        return getResources().getString(new int[]{R.string.app, R.string.firmware}[i]);
    }

    @Override
    protected View createPageView(ViewGroup container, int position) {
        View pageView = LayoutInflater.from(this).inflate(R.layout.updatelog_list, null, false);
        RecyclerView recyclerView = (RecyclerView) pageView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new UpdateLogAdapter(this));
        // The inflated root is cast, so the updatelog_list layout must have a SwipeRefreshLayout
        // at its root.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) pageView;
        OnceGate loader = new OnceGate();
        LogState holder = new UpdateLogActivity.LogState();
        SwipeRefreshLayout.OnRefreshListener refreshListener = new LogRefreshListener(this, holder, position, recyclerView, refreshLayout, loader);
        refreshLayout.setOnRefreshListener(refreshListener);
        recyclerView.addOnScrollListener(new LogScrollListener(this, layoutManager, holder, position, refreshLayout, loader));
        // Starts the first load of page 1 right away, before the view is added to the pager.
        refreshListener.onRefresh();
        return pageView;
    }

    @Override
    protected int getPageCount() {
        return 2;
    }

    class LogState {
        PagesWrap<Updatelog> pages;
        ArrayList<Updatelog> logs;

        /**
         * Each call wraps a new UpdateLogTask holding this state, the tab position, page number i,
         * the gate and the views, and hands it to the page's OnceGate.
         */
        final void loadPage(int position, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, int i, OnceGate loader) {
            loader.runOnce(new UpdateLogTask(this, position, i, loader, refreshLayout, recyclerView));
        }
    }
}
