/*
 * Runs a TipDialog's confirm listener first, then dismisses the dialog only when its dismissable
 * flag is set, so a confirm handler can keep the dialog open.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final TipDialog dialog;

    ConfirmClickListener(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Called without a null check, so confirmListener must be set.
        dialog.confirmListener.onClick(v);
        if (dialog.dismissable) {
            dialog.dismiss();
        }
    }
}
