/*
 * Task callback that fills CardsActivity's list with the loaded bank cards and stops the
 * pull-to-refresh spinner.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.adapter.BankCardAdapter;
import com.galreren.soft.copying.bean_3.BankCardInfo;
import com.galreren.utils.TaskCallback;

import java.util.List;

class CardsLoadCallback extends TaskCallback {
    final CardsActivity activity;
    CardsLoadCallback(CardsActivity activity){ this.activity = activity; }

    @Override
    public void onSuccess(Object data) {
        // This is an unchecked cast, so the task must deliver a List of BankCardInfo.
        List<BankCardInfo> cardInfoList = (List<BankCardInfo>) data;
        // Each success installs a new adapter instead of updating the existing one.
        activity.listView.setAdapter(new BankCardAdapter(cardInfoList));
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(Object data) {
        // Failure also stops the spinner, so the refresh gesture can be used again.
        activity.refreshLayout.setRefreshing(false);
    }
}
