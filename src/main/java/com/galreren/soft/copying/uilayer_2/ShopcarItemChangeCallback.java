package com.galreren.soft.copying.uilayer_2;

import com.galreren.utils.TaskCallback;

class ShopcarItemChangeCallback extends TaskCallback {
    final ShopcarCallback owner;

    ShopcarItemChangeCallback(ShopcarCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        // Each successful item change re-runs updateTotal on the cart activity.
        owner.activity.updateTotal();
    }
}
