/*
 * Starts a shop home fetch, either on pull-to-refresh or when ShopFragment calls it directly;
 * ShopHomeCallback handles the reply.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galreren.soft.copying.api2.CopyApi;

class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShopFragment outer;

    ShopRefreshListener(ShopFragment shopFragment) {
        this.outer = shopFragment;
    }

    @Override
    public void onRefresh() {
        CopyApi.fetchShopHome(new ShopHomeCallback(this));
    }
}
