/*
 * TixianResultCallback, which fills the card spinner, turns the refresh indicator off on both
 * success and failure.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh here only calls loadBankCards.
 */
class TixianRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TixianActivity activity;

    TixianRefreshListener(TixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadBankCards();
    }
}
