/*
 * Closes the share popup, stores the clicked view in shareView, then calls shareToWeixin with 0,
 * the counterpart of the buy button's 1.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * 分享详情按钮点击
 *
 */
class ShopDetailCartListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopDetailCartListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        activity.sharePopup.dismiss();
        activity.shareView = clickedView;
        activity.shareToWeixin(0);
    }
}
