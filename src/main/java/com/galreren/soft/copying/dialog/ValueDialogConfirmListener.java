/*
 * Copies the picker's readValue result into DataEditDialog's value view and then cancels, so the
 * value is read before the dialog closes.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class ValueDialogConfirmListener implements View.OnClickListener {
    final ValueDialog dialog;

    ValueDialogConfirmListener(ValueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectListener.dialog.valueView.setText(dialog.selectListener.dialog.pickerDialog.readValue());
        dialog.cancel();
    }
}
