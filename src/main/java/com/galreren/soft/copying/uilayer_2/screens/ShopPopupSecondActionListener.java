/*
 * Popup option that dismisses the share popup, stores the tapped view on the activity, then calls
 * shareToQqZone.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;

class ShopPopupSecondActionListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    ShopPopupSecondActionListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sharePopup.dismiss();
        activity.clickedView = v;
        activity.shareToQqZone();
    }
}
