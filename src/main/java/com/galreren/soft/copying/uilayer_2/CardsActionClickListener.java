/*
 * Click handler whose only effect is to call loadBankInfo on the owning CardsActivity.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

class CardsActionClickListener implements View.OnClickListener {
    final CardsActivity activity;
    CardsActionClickListener(CardsActivity activity){ this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.loadBankInfo();
    }

}
