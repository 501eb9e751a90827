/*
 * Pull-to-refresh handler that shows the spinner and reloads page 1; if a load is already running,
 * loadPage returns and that load's callback clears the spinner.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

 class RecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RecordListFragment host;
    RecordRefreshListener(RecordListFragment host)
    {
        this.host=host;
    }

    @Override
    public void onRefresh() {
        host.refreshLayout.setRefreshing(true);
        host.loadPage(1);
    }
}
