/*
 * Handles the cancel button of the receipt tip dialog; onClick is empty, so cancelling sends no
 * request.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

class ConfirmCancelListener implements View.OnClickListener {
    final ConfirmReceiveClickListener owner;

    ConfirmCancelListener(ConfirmReceiveClickListener paramConfirmReceiveClickListener) {
        this.owner = paramConfirmReceiveClickListener;
    }

    public void onClick(View paramView) {
    }
}
