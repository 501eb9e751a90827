package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

/**
 * A tap only calls showSharePopup on the activity.
 */
class ShopDetailOpenListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopDetailOpenListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSharePopup();
    }
}
