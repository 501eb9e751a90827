package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * 商城详情页面点击显示分享弹窗
 *
 */
class ShopDetailClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopDetailClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        // Any click, whatever the view, only shows the share popup.
        activity.showSharePopup();
    }

}
