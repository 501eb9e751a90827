package com.galreren.soft.copying.dialog;

import com.galreren.utils.TaskCallback;

/**
 * On success, reloads the card list, then closes the form.
 */
class ResultCallback extends TaskCallback {

    final CardDialog owner;

    ResultCallback(CardDialog ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public void onSuccess(Object x) {
        owner.cardsActivity.loadBankCards();
        owner.cancel();
    }
}
