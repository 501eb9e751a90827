/*
 * Opens the card list for the current business. It passes bizId as the "data" extra and uses
 * request code 111, so TixianActivity can pick out that reply in its result handling.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.view.View;

class TixianCardsClickListener implements View.OnClickListener {
    final TixianActivity activity;

    TixianCardsClickListener(TixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CardsActivity.class);
        intent.putExtra("data", activity.bizId);
        activity.startActivityForResult(intent, 111);
    }
}
