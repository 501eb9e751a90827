package com.galreren.soft.copying.uilayer;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galreren.soft.copying.bean_3.Datas.Datas;

/**
 * Pull-to-refresh for the car list. The order is: show the indicator, drop the cached cars, then fetch.
 */
final class CarListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final List2Activity activity;

    CarListRefreshListener(List2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshLayout.setRefreshing(true);
        Datas.instance().setCars(null);
        activity.loadCars();
    }
}
