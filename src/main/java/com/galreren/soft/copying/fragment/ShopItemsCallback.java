/*
 * Receives the goods list for a ShopItemFragment. It stops the refresh spinner on success and on
 * failure, and for code "200" it stores the items and sets a new ShopAdapter on the grid.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.adapter.ShopAdapter;
import com.galreren.soft.copying.bean_3.ShopItems;
import com.galreren.utils.TaskCallback;

class ShopItemsCallback extends TaskCallback {
    final ShopItemFragment outer;

    ShopItemsCallback(ShopItemFragment shopItemFragment) {
        this.outer = shopItemFragment;
    }

    @Override
    public void onSuccess(Object response) {
        this.outer.refreshLayout.setRefreshing(false);
        ShopItems body = (ShopItems) response;
        // Other codes keep the previous adapter and items.
        if ("200".equals(body.getCode())) {
            this.outer.gridView.setAdapter(new ShopAdapter(this.outer.items = body.getData()));
        }
    }

    @Override
    public void onFailure(Object response) {
        this.outer.refreshLayout.setRefreshing(false);
    }
}
