/*
 * On each pull-to-refresh, reloads the car or door list from the server; the request's callbacks
 * stop the spinner afterwards.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class DataRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final DoorCarListFragment fragment;

    DataRefreshListener(DoorCarListFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadList();
    }
}
