/*
 * Closes the share popup, stores the clicked view in shareView, and calls shareToWeixin with 1,
 * where the cart-named button passes 0.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * 分享详情按钮点击
 *
 */
class ShopDetailBuyListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopDetailBuyListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        activity.sharePopup.dismiss();
        activity.shareView = clickedView;
        activity.shareToWeixin(1);
    }
}
