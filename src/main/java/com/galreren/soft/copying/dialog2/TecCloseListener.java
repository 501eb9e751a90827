/*
 * Close button handler for TecSupportDialog. It only dismisses the dialog.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class TecCloseListener implements View.OnClickListener {

    final TecSupportDialog dialog;

    TecCloseListener(TecSupportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
