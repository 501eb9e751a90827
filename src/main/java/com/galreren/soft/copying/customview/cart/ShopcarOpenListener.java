package com.galreren.soft.copying.customview.cart;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.ShopcarActivity;

/**
 * Opens the cart for result 1234, as the shop tab's cart button does.
 */
class ShopcarOpenListener implements View.OnClickListener {
    final CommonShopcarBottomView bar;

    ShopcarOpenListener(CommonShopcarBottomView bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (bar.activity != null) {
            bar.activity.startActivityForResult(new Intent(bar.activity, ShopcarActivity.class), 1234);
        }
    }
}
