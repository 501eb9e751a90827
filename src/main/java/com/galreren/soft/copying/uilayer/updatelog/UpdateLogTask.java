/*
 * Bundles one page request with the state and views its reply must update, so it can be run later
 * as a Runnable. run starts the request for page and pageSize and passes itself to an
 * UpdateLogCallback, which reads these fields when the reply arrives.
 */
package com.galreren.soft.copying.uilayer.updatelog;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.sms.OnceGate;
import com.galreren.soft.copying.api2.UpdateLogApi;

class UpdateLogTask implements Runnable
{
    final UpdateLogActivity.LogState state;
    final int page, pageSize;
    final OnceGate loadingDialog;
    final SwipeRefreshLayout refreshLayout;
    final RecyclerView recyclerView;

    UpdateLogTask(UpdateLogActivity.LogState state, int page, int pageSize, OnceGate loadingDialog, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView)
    {
        this.state = state;
        this.page = page;
        this.pageSize = pageSize;
        this.loadingDialog = loadingDialog;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run()
    {
        UpdateLogApi.loadUpdateLogs(page, pageSize, new UpdateLogCallback(this));
    }
}
