/*
 * Closes the share popup, stores the clicked view in shareView before the call, then shares
 * through shareToQZone; sharePopup must be set.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * 分享详情按钮点击
 *
 */
class ShopDetailBuyNowListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopDetailBuyNowListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        activity.sharePopup.dismiss();
        activity.shareView = clickedView;
        activity.shareToQZone();
    }

}
