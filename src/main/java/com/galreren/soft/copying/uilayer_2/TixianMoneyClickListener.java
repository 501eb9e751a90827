/*
 * Fills the amount field with the whole withdrawable balance from rootData.getYesMoney, turned
 * into text by concatenation. rootData must already be set on the activity.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class TixianMoneyClickListener implements View.OnClickListener {
    final TixianActivity activity;

    TixianMoneyClickListener(TixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.moneyEdit.setText(
                "" + activity.rootData.getYesMoney()
        );
    }
}
