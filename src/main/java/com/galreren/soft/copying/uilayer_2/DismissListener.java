/*
 * Closes the detail page's share popup on any click; sharePopup must already be set on the
 * activity.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class DismissListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    DismissListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        activity.sharePopup.dismiss();
    }
}
