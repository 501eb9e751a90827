/*
 * Closes a TipDialog from its cancel button, then calls the dialog's optional cancel listener with
 * null as the view, so that listener gets no view to work with.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final TipDialog dialog;

    CancelClickListener(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.cancelListener != null) {
            dialog.cancelListener.onClick(null);
        }
    }
}
