package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

/**
 * A popup option that closes the popup and calls adjustTopLayoutHeight.
 */
class ShopPopupActionListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopPopupActionListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharePopup.dismiss();
        // The tapped view is stored even though no share call follows.
        activity.clickedView = v;
        activity.adjustTopLayoutHeight();
    }
}
