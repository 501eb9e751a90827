package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * 商城详情页面点击行为上报
 *
 */
class ShopDetailClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopDetailClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        // Any click, whatever the view, only reports the activity action.
        activity.reportActivityAction();
    }

}
