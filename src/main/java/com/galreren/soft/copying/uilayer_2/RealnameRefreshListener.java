/*
 * Pull-to-refresh for the real-name screen: turns the spinner on, then reloads the saved real-name
 * data through RealnameActivity.loadProfile.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

class RealnameRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RealnameActivity activity;

    RealnameRefreshListener(RealnameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshLayout.setRefreshing(true);
        // RealnameDataCallback stops the spinner on either outcome.
        activity.loadProfile();
    }
}
