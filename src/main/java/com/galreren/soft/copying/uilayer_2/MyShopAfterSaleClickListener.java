/*
 * Opens AfterSaleActivity from MyShopActivity on tap, with no extras.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

class MyShopAfterSaleClickListener implements View.OnClickListener {
    final MyShopActivity activity;

    MyShopAfterSaleClickListener(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AfterSaleActivity.class));
    }
}
