/*
 * Opens MemberActivity from MyShopActivity on tap, with no extras.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

class MyShopMemberClickListener implements View.OnClickListener {
    final MyShopActivity activity;

    MyShopMemberClickListener(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MemberActivity.class));
    }
}
