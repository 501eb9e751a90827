/*
 * Accept handler for the selection prompt; confirmed stops later wheel touches from reopening it
 * until show() clears it.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class PinlvYesListener implements View.OnClickListener {
    private final PinlvChooseDialog owner;
    PinlvYesListener(PinlvChooseDialog owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.setDismissFlag(true);//确定选择
        owner.confirmed=true;
    }
}
