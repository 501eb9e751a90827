package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

class ShopcarRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShopcarActivity activity;

    ShopcarRefreshListener(ShopcarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // loadCart is called only when nothing is loaded. With items present, the
        // pull just stops the spinner.
        if (activity.items == null) {
            activity.loadCart();
        } else {
            activity.refreshLayout.setRefreshing(false);
        }
    }

}
