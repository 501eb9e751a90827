/*
 * Opens the picker matching the value type found in bind: a ValueDialog seeded with the bind-time
 * text for digit codes, or otherwise a single-mode ManualDialog grid. Each is created on the first
 * click, stored on the DataEditDialog and reused.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class DataEditSelectListener implements View.OnClickListener {
    final DataEditDialog dialog;
    final boolean isDigitsData;
    final String s;

    DataEditSelectListener(DataEditDialog dialog, boolean isDigitsData, String s) {
        this.dialog = dialog;
        this.isDigitsData = isDigitsData;
        this.s = s;
    }

    @Override
    public void onClick(View v) {
        if (isDigitsData) {
            if (dialog.pickerDialog == null) {
                dialog.pickerDialog = new ValueDialog(this, dialog.activity, s);
            }
            dialog.pickerDialog.show();
        } else {
            if (dialog.dataDialog == null) {
                dialog.dataDialog = new ManualDialog(this, dialog.activity, true);
            }
            dialog.dataDialog.showWithReset(true);
        }
    }
}
