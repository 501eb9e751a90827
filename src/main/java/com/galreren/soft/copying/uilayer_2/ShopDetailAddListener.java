/*
 * Closes the share popup before any sharing starts; sharePopup must already exist on the activity
 * when this button is clicked.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * 分享详情按钮点击
 *
 */
class ShopDetailAddListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopDetailAddListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        activity.sharePopup.dismiss();
        activity.shareView = clickedView;
        // Stores the clicked view, then shares to QQ.
        activity.shareToQq();
    }
}
