/*
 * Click handler that calls submit on its PickerDialog and then cancel, so submit runs while the
 * dialog is still open.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class ConfirmCancelListener implements View.OnClickListener {
    final PickerDialog picker;

    ConfirmCancelListener(PickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.submit();
        picker.cancel();
    }
}
