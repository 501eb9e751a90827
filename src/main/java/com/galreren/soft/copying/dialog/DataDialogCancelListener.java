/*
 * Cancels its DataDialog on click and sends nothing back to the activity.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class DataDialogCancelListener implements View.OnClickListener {
    final DataDialog dialog;

    DataDialogCancelListener(DataDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
