/*
 * Cancel action of the lettering dialog: it unchecks the lettering box, so lettering is not kept
 * with too small a quantity.
 */
package com.galreren.soft.copying.popup;

import android.view.View;

class UncheckLetteringListener implements View.OnClickListener {
    final LetteringCheckListener owner;

    UncheckLetteringListener(LetteringCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.popup.lettering.setChecked(false);
    }
}
