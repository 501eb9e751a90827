/*
 * Pull-to-refresh for the business screen. It shows the spinner and calls loadUserInfo;
 * BizDataCallback turns the spinner off on both success and failure.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

class BizRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BizActivity activity;

    BizRefreshListener(BizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshLayout.setRefreshing(true);
        activity.loadUserInfo();
    }
}
