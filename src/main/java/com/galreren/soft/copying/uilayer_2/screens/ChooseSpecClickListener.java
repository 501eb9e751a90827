package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

import com.galreren.soft.copying.popup.ShopPopup;

/**
 * Buy now: opens the popup that chooses the attribute and the quantity.
 */
class ChooseSpecClickListener implements View.OnClickListener {
    ShopPopup popup;
    final ShopDetailActivity activity;

    ChooseSpecClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.detailData != null) {
            // Built once from the detail present at the first tap and reused on later taps.
            if (popup == null) {
                popup = new ShopPopup(activity, activity.detailData);
            }
            popup.showAtBottom();
        } else {
            // With no detail loaded yet, the detail is requested again.
            activity.showConfirmDialog();
        }
    }
}
