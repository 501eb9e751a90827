/*
 * Opens the shop screen from any BaseActivity on click, leaving the current screen open beneath
 * it.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.MyShopActivity;

class ShopOpenListener implements View.OnClickListener {
    final BaseActivity activity;

    ShopOpenListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MyShopActivity.class));
    }
}
