/*
 * Click handler that runs its CardDialog's submit, which checks the form and sends the request.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class CardOkListener implements View.OnClickListener {

    final CardDialog owner;
    CardOkListener(CardDialog ownerActivity) {
        owner = ownerActivity;
    }

    @Override
    public void onClick(View v) {
        owner.submit();
    }
}
