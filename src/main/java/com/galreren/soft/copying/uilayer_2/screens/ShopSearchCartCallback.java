/*
 * After a cart change on the search screen, refreshes the cart bar and sets RESULT_OK on the
 * activity.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.app.Activity;

import com.galreren.utils.callback.Callback2;

class ShopSearchCartCallback extends Callback2 {
    final ShopSearchActivity activity;

    ShopSearchCartCallback(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.shopcarBar.refresh();
        activity.setResult(Activity.RESULT_OK);
    }
}
