/*
 * Popup option that dismisses the share popup, stores the tapped view on the activity, then calls
 * shareToWeixin with 1.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

class ShopPopupSelectOneListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopPopupSelectOneListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharePopup.dismiss();
        activity.clickedView = v;
        activity.shareToWeixin(1);
    }
}
