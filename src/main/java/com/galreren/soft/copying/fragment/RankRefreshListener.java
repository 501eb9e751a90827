/*
 * Pull-to-refresh handler for TgTortFragment that shows the spinner and calls loadData(1).
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class RankRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TgTortFragment host;

    RankRefreshListener(TgTortFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        host.refreshLayout.setRefreshing(true);
        host.loadData(1);
    }
}
