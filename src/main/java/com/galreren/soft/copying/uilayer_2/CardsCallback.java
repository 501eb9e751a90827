/*
 * Task callback that shows the loaded string in a CardDialog held by CardsActivity.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.dialog.CardDialog;
import com.galreren.utils.TaskCallback;

class CardsCallback extends TaskCallback {
    final CardsActivity activity;
    CardsCallback(CardsActivity activity){ this.activity = activity; }
    @Override
    public void onSuccess(Object data) {
        // The dialog is created on the first success and reused afterwards.
        if (activity.cardData == null){
            activity.cardData = new CardDialog(activity);
        }
        String s = (String) data;
        // The activity's "data" int extra is passed to the dialog as its option, or -1 if the
        // extra is absent.
        activity.cardData.showWithOptions(s, activity.getIntent().getIntExtra("data", -1));
    }
}
