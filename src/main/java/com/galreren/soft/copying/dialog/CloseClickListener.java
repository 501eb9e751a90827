/*
 * Click handler that dismisses a ButtonsEditDialog without calling onConfirm, so no row codes are
 * delivered.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ButtonsEditDialog dialog;

    CloseClickListener(ButtonsEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
