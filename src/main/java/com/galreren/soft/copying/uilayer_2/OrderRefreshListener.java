package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OrderActivity activity;

    OrderRefreshListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshLayout.setRefreshing(true);
        // Pull-to-refresh always restarts from page 1. OrderPageCallback stops the spinner on
        // either outcome.
        activity.loadPage(1);
    }
}
