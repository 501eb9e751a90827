/*
 * On any result, refreshes the shopping-cart bar and sets RESULT_OK on the activity, so a calling
 * screen receives RESULT_OK.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.app.Activity;

import com.galreren.soft.copying.request.json.ResultHandler;

class ShopPurchaseCallback implements ResultHandler {
    final ShopDetailActivity activity;

    ShopPurchaseCallback(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        activity.shopcarBar.refresh();
        activity.setResult(Activity.RESULT_OK);
    }
}
