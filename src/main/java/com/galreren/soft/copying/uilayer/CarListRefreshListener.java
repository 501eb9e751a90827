package com.galreren.soft.copying.uilayer;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh for the car list. The order is: show the indicator, prepare, then fetch.
 */
final class CarListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final List2Activity activity;

    CarListRefreshListener(List2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshLayout.setRefreshing(true);
        activity.prepareRefresh();
        activity.refreshFromNetwork();
    }
}
