/*
 * Turns a pay-type choice into its position: the dialog closes, then the checked button's index
 * among the group's children goes to the callback, so the layout order defines the values.
 */
package com.galreren.soft.copying.dialog2;

import android.widget.RadioGroup;

class PayTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final PayTypeDialog owner;

    PayTypeCheckListener(PayTypeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        owner.dismiss();
        int index = owner.group.indexOfChild(owner.group.findViewById(checkedId));
        owner.callback.onResult(index);
    }
}
