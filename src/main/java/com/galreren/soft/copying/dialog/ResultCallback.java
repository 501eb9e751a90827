package com.galreren.soft.copying.dialog;

import com.galreren.utils.TaskCallback;

/**
 * On success, updates the card list layout, then closes the form.
 */
class ResultCallback extends TaskCallback {

    final CardDialog owner;

    ResultCallback(CardDialog ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public void onSuccess(Object x) {
        owner.cardsActivity.adjustTopLayoutHeight();
        owner.cancel();
    }
}
