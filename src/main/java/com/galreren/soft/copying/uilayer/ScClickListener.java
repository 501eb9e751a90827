/*
 * Click handler that passes the clicked view to addToCart, the same call BcClickListener makes.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

final class ScClickListener implements android.view.View.OnClickListener {
    final MykeydetailActivity activity;

    ScClickListener(MykeydetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addToCart(v);
    }
}
