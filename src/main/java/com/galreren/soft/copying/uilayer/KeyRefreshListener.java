package com.galreren.soft.copying.uilayer;

import android.support.v4.widget.SwipeRefreshLayout;

class KeyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final KeyActivity activity;

    KeyRefreshListener(KeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Shows the refresh indicator, then reopens the confirm dialog and schedules the indicator
        // to stop.
        activity.swipeRefresh.setRefreshing(true);
        activity.showConfirmDialog();
        activity.scheduleRefreshStop();
    }
}
