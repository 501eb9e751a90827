/*
 * OK button of DatePickerDialog; it only closes the dialog.
 */
package com.galreren.soft.copying.dialog.popup;

import android.view.View;

class DateOkListener implements View.OnClickListener {
    final DatePickerDialog dialog;

    DateOkListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
