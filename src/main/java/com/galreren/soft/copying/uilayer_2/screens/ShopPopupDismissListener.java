/*
 * A tap only dismisses the activity's share popup.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

class ShopPopupDismissListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopPopupDismissListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharePopup.dismiss();
    }
}
