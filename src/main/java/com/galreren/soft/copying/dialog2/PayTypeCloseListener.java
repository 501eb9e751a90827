/*
 * Closes the pay-type dialog from its close icon without calling the callback, so no choice is
 * reported.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class PayTypeCloseListener implements View.OnClickListener {
    final PayTypeDialog owner;

    PayTypeCloseListener(PayTypeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
