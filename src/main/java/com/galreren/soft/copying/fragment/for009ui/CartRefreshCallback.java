/*
 * Given to ShopItemAdapter; any result redraws the bottom cart view of the owning ShopFragment.
 */
package com.galreren.soft.copying.fragment.for009ui;

import com.galreren.utils.callback.Callback2;

class CartRefreshCallback extends Callback2 {
    final ShopFragment fragment;

    CartRefreshCallback(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object response) {
        //刷新底部购物车
        fragment.shopcarBottomView.refresh();
    }
}
