/*
 * Click handler on the detail screen that passes the clicked view straight to the activity's
 * addToCart method.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

final class BcClickListener implements android.view.View.OnClickListener {
    final MykeydetailActivity activity;

    BcClickListener(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addToCart(v);
    }
}
