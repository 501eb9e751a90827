/*
 * A pull-to-refresh gesture on the product detail screen opens the activity's confirm dialog
 * instead of reloading directly.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;

class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShopDetailActivity activity;

    ShopRefreshListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.showConfirmDialog();
    }
}
