/*
 * Receives the bank card list for the withdrawal screen. It stops the refresh spinner, stores the
 * list on the activity, and shows it in cardSpinner through an ArrayAdapter using the just_text
 * layout, where each row shows the card's toString.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.ArrayAdapter;

import com.galreren.soft.copying.R;
import com.galreren.utils.TaskCallback;

import java.util.List;

class TixianResultCallback extends TaskCallback {
    final TixianActivity activity;

    TixianResultCallback(TixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        activity.refreshLayout.setRefreshing(false);
        activity.cards = (List) data;
        ArrayAdapter adapter = new ArrayAdapter(
                activity, R.layout.just_text, activity.cards);
        activity.cardSpinner.setAdapter(adapter);
    }

    @Override
    public void onFailure(Object o) {
        // A failed request leaves the earlier cards and adapter in place.
        activity.refreshLayout.setRefreshing(false);
    }
}
