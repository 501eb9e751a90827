/*
 * Forwards a pull-to-refresh gesture on CardsActivity to its loadBankCards method, which starts
 * the card reload.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

class CardsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CardsActivity activity;
    CardsRefreshListener(CardsActivity activity){ this.activity = activity; }

    @Override
    public void onRefresh() {
        activity.loadBankCards();
    }

}
