/*
 * Pull-to-refresh for TgListActivity. It shows the spinner and asks loadPage for page 1, so a
 * refresh starts paging again from the beginning.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

class TgListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TgListActivity activity;

    TgListRefreshListener(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshLayout.setRefreshing(true);
        activity.loadPage(1);
    }
}
