/*
 * Confirm button of the 430 warning: saves the value captured when the warning was built, then
 * closes the warning.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class PinlvConfirmListener implements View.OnClickListener {
    private final PinlvOkListener owner;
    private final String value;
    PinlvConfirmListener(PinlvOkListener owner, String value) {
        this.owner = owner;
        this.value=value;
    }
    @Override
    public void onClick(View v) {
        owner.owner.savePinlv(value);
        owner.owner.extraDialog.dismiss();
    }
}
