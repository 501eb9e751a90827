/*
 * Passes a tap on to the spec view's own click listener, then hides the add-to-cart view with
 * toggleAddCartView(false).
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

class ShopActionClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopActionClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.specView.getClickListener().onClick(v);
        activity.toggleAddCartView(false);
    }
}
