/*
 * Keeps the withdrawal activity passed in at construction; the clicked view itself is ignored.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * Forwards the action button to submitWithdrawal.
 */
class TixianActionClickListener implements View.OnClickListener {
    final TixianActivity activity;

    TixianActionClickListener(TixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitWithdrawal();
    }
}
