/*
 * Click handler that cancels a DataTypeDialog, then runs the optional wrapped listener with a null
 * view, so that listener must not use its argument.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class CancelThenRunListener implements View.OnClickListener {

    final DataTypeDialog dialog;
    final View.OnClickListener listener;

    CancelThenRunListener(DataTypeDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        if (listener != null) {
            listener.onClick(null);
        }
    }
}
