/*
 * Acts only after setMessage has set the dialog's confirmed flag, so a tap on OK does nothing
 * before that. Afterwards the dialog closes, then onConfirm runs.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class PinlvConfirmClickListener implements View.OnClickListener {
    final PinlvConfirmDialog owner;

    PinlvConfirmClickListener(PinlvConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.confirmed) {
            owner.dismiss();
            owner.onConfirm();
        }
    }
}
