/*
 * Pull-to-refresh loads the pinlv values only while the shared static list is still null. Once
 * they are loaded, a refresh just stops the spinner, so values are never reloaded from here.
 */
package com.galreren.soft.copying.uilayer;

import android.support.v4.widget.SwipeRefreshLayout;

class PinlvRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PinlvChooseActivity activity;

    PinlvRefreshListener(PinlvChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (null==PinlvChooseActivity.pinlvValues) {
            activity.loadPinlvValues();
        } else {
            activity.refreshLayout.setRefreshing(false);
        }
    }
}
