/*
 * Opens AddressActivity from MyShopActivity with the boolean extra "home" set to true.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

class MyShopAddressClickListener implements View.OnClickListener {
    final MyShopActivity activity;

    MyShopAddressClickListener(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("home", true);
        activity.startActivity(intent);
    }
}
