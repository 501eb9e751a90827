/*
 * Routes a pull-to-refresh on CarListFragment to loadCars, which only sends a request while no car
 * list is loaded.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class CarRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CarListFragment fragment;

    CarRefreshListener(CarListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.loadCars();
    }
}
