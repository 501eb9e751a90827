/*
 * Handles pull-to-refresh. It shows the spinner, starts both loads, and schedules
 * RefreshStopRunnable to hide the spinner after a fixed delay whether or not the loads have
 * finished.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Reloads the ad image and frequencies when the user pulls to refresh.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CodeRebirthActivity activity;
    /**
     * Kept so that RefreshStopRunnable can reach the layout through this listener.
     */
    final SwipeRefreshLayout refreshLayout;

    RefreshListener(CodeRebirthActivity activity, SwipeRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        activity.loadAdImage();
        activity.loadFrequencies();
        // 3 秒后停止刷新动画
        new Handler().postDelayed(new RefreshStopRunnable(this), 3000);
    }
}
