/*
 * Pull-to-refresh handler for ZoneFragment: unless a load is running, it shows the spinner and
 * reloads from page 1.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ZoneRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ZoneFragment host;
    ZoneRefreshListener(ZoneFragment host)
    {
        this.host=host;
    }
    @Override
    public void onRefresh() {
        if( host .loading)
        {
            return;
        }
        host .refreshLayout.setRefreshing(true);
        host. loadPage(1);
    }
}
