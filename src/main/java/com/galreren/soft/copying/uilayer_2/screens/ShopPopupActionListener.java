package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

/**
 * A popup option that closes the popup and calls shareToQq.
 */
class ShopPopupActionListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopPopupActionListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharePopup.dismiss();
        // The tapped view is stored before the QQ share.
        activity.clickedView = v;
        activity.shareToQq();
    }
}
