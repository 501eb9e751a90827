/*
 * Handles the shop home fetch started by ShopRefreshListener and stops the refresh spinner first.
 * For a response whose code is "200", it stores the response in ShopFragment, rebuilds the tabs
 * and swaps the refresh layout for the content view.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.utils.TaskCallback;

class ShopHomeCallback extends TaskCallback {
    final ShopRefreshListener outer;

    ShopHomeCallback(ShopRefreshListener shopRefreshListener) {
        this.outer = shopRefreshListener;
    }

    @Override
    public void onSuccess(Object response) {
        outer.outer.refreshLayout.setRefreshing(false);
        ShopHome body = (ShopHome) response;
        // Any other code only stops the spinner and leaves the views as they are.
        if ("200".equals(body.getCode())) {
            this.outer.outer.shopHome = (ShopHome) response;
            outer.outer.updateShopHome(outer.outer.shopHome);
            // These run after updateShopHome, so a "200" response ends with the content visible
            // and the refresh layout hidden, even if updateShopHome took its no-data branch.
            outer.outer.refreshLayout.setVisibility(View.GONE);
            outer.outer.dataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Object messageRes) {
        // Base failure handling runs first, then the spinner stops.
        super.onFailure(messageRes);
        this.outer.outer.refreshLayout.setRefreshing(false);
    }
}
