/*
 * Pull-to-refresh handler that reloads page 1 and shows the spinner unless a load is already
 * running; AfterSaleFragment also calls it once to start the first load.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class AfterSaleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final AfterSaleFragment host;
    AfterSaleRefreshListener(AfterSaleFragment host)
    {
        this.host=host;
    }
    @Override
    public void onRefresh() {
        if (!host.loading){
            host.loadPage(1);
            host.refreshLayout.setRefreshing(true);
        }
    }
}
