/*
 * Decline handler for the selection prompt; confirmed stays false, so the next wheel touch shows
 * the prompt again.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class PinlvNoListener implements View.OnClickListener {
    private final PinlvChooseDialog owner;
    PinlvNoListener(PinlvChooseDialog owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.setDismissFlag(true);
        owner.confirmed=false;
    }
}
