/*
 * Swipe-refresh hook for the address screen. Unlike BizRefreshListener, it does not turn on the
 * refresh indicator itself before reloading.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh here only calls loadAddresses.
 */
class AddressRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AddressActivity activity;

    AddressRefreshListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadAddresses();
    }
}
