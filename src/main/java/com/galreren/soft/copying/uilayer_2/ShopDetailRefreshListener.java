/*
 * A pull-to-refresh on the detail page only calls showConfirmDialog; this listener does not stop
 * the spinner itself.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 商城详情页刷新
 *
 */
class ShopDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShopDetailActivity activity;

    ShopDetailRefreshListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.showConfirmDialog();
    }

}
