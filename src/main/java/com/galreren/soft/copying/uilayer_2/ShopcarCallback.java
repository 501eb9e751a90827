/*
 * Fills the cart from a loaded item list. Success stops the spinner, stores the items, installs a
 * CartAdapter whose change listener recomputes the total, and updates it once. Failure only stops
 * the spinner.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.adapter.CartAdapter;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.utils.TaskCallback;

import java.util.List;

/**
 * 打开购物车及刷新
 *
 */
class ShopcarCallback extends TaskCallback {
    final ShopcarActivity activity;

    ShopcarCallback(ShopcarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Object data) {
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(Object data) {
        activity.refreshLayout.setRefreshing(false);
        activity.items = (List<ShopItem>) data;
        // A null list leaves the previous adapter and total untouched.
        if(activity.items != null){
            activity.listView.setAdapter(activity.adapter = new CartAdapter(activity.items));
            activity.adapter.setChangeListener(new ShopcarItemChangeCallback(this));
            activity.updateTotal();
        }
    }
}
