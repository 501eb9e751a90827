/*
 * Opens the cart screen from the detail page for a result, with request code 1234 tagging the
 * result when it returns to the detail activity.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

/**
 * 商城详情页打开购物车
 *
 */
class OpenShopcarListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    OpenShopcarListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        Intent intent = new Intent(activity, ShopcarActivity.class);
        activity.startActivityForResult(intent, 1234);
    }

}
