/*
 * Click handler for a PinlvConfirmDialog. It dismisses the dialog first and then calls its
 * onCancel.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    private final PinlvConfirmDialog dialog;

    DialogDismissListener(PinlvConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.onCancel();
    }
}
