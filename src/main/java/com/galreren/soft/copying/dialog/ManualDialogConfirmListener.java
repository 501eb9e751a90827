/*
 * Cancels the grid dialog and writes its getDataString text into the value view;
 * selectListener.dialog.dataDialog is this same ManualDialog, set by DataEditSelectListener.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class ManualDialogConfirmListener implements View.OnClickListener {
    final ManualDialog dialog;

    ManualDialogConfirmListener(ManualDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        dialog.selectListener.dialog.valueView.setText(dialog.selectListener.dialog.dataDialog.getDataString());
    }
}
