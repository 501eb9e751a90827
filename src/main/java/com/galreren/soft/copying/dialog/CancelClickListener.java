/*
 * Click handler that cancels the PickerDialog it was built with and calls no submit.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PickerDialog picker;

    CancelClickListener(PickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        picker.cancel();
    }
}
