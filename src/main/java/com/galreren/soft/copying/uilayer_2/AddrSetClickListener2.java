package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * 收货地址页面点击地区，弹出地区选择
 *
 */
class AddrSetClickListener2 implements View.OnClickListener {
    final AddrSetActivity activity;

    AddrSetClickListener2(AddrSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click only opens the region popup. The clicked view is ignored.
        activity.showRegionPopup();
    }
}
