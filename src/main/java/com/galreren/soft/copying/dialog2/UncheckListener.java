/*
 * Cancel action of the minimum-quantity tip. It unchecks the lettering box, which fires
 * LetteringCheckListener again with isChecked false.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class UncheckListener implements View.OnClickListener {
    final LetteringCheckListener wrapper;

    UncheckListener(LetteringCheckListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View v) {
        wrapper.checkBox.setChecked(false);
    }
}
