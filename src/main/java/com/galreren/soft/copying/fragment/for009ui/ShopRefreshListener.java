/*
 * Each swipe refetches the shop home through loadHome with no follow-up runnable.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.support.v4.widget.SwipeRefreshLayout;

class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShopFragment fragment;

    ShopRefreshListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadHome(null);
    }
}
