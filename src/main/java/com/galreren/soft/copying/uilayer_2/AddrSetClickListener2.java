package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * 收货地址页面点击行为上报
 *
 */
class AddrSetClickListener2 implements View.OnClickListener {
    final AddrSetActivity activity;

    AddrSetClickListener2(AddrSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click only reports the activity action. The clicked view is ignored.
        activity.reportActivityAction();
    }
}
