/*
 * Pull-to-refresh handler for ProductionFragment that fetches only the pager ads again;
 * ProductionDataCallback hides the spinner.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ProductionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ProductionFragment host;

    ProductionRefreshListener(ProductionFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        host.loadPagerAds();
    }
}
