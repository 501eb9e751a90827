/*
 * Reloads the category's items on pull-to-refresh; ShopItemsCallback then stops the spinner.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ShopItemRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShopItemFragment outer;

    ShopItemRefreshListener(ShopItemFragment shopItemFragment) {
        this.outer = shopItemFragment;
    }

    @Override
    public void onRefresh() {
        outer.loadItems();
    }
}
