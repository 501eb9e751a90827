/*
 * Pull-to-refresh handler for PowerFragment that reloads both the stats and the ad list; each
 * callback hides the spinner.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PowerFragment host;

    HomeRefreshListener(PowerFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        host.loadStats();
        host.loadAds();
    }
}
