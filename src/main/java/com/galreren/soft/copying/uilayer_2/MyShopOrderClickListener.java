/*
 * Opens OrderActivity from MyShopActivity on tap, with no extras.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

class MyShopOrderClickListener implements View.OnClickListener {
    final MyShopActivity activity;

    MyShopOrderClickListener(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, OrderActivity.class));
    }
}
