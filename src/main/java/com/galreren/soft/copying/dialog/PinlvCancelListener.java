/*
 * Close-button handler for the frequency picker that reports "no value" to the host activity
 * before cancelling.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

import com.galreren.soft.copying.uilayer.CodeRebirthActivity;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.soft.copying.uilayer.SpecialCopyActivity;

class PinlvCancelListener implements View.OnClickListener {
    private final PinlvChooseDialog owner;

    PinlvCancelListener(PinlvChooseDialog owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // Each host check is separate; the host gets null or false, the same callbacks savePinlv
        // uses to deliver a real value.
        if (owner.activity4 instanceof SpecialCopyActivity) {
            ((SpecialCopyActivity)owner.activity4).onCopyId(null);
        }
        if (owner.activity4 instanceof KeyCopyActivity) {
            ((KeyCopyActivity)owner.activity4).onKeyResult(null);
        }
        if (owner.activity4 instanceof CodeRebirthActivity) {
            ((CodeRebirthActivity)owner.activity4).setFrequencySet(false);
        }
        owner.cancel();

    }
}
