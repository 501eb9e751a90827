/*
 * PickerDialog for digit values whose bindButtons replaces the ok handler with
 * ValueDialogConfirmListener. It reaches itself through selectListener.dialog.pickerDialog, so
 * bindButtons must run after construction, once that field is set.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;

import com.galreren.soft.copying.R;

class ValueDialog extends PickerDialog {
    final DataEditSelectListener selectListener;

    ValueDialog(DataEditSelectListener selectListener, Activity activity, String s) {
        super(activity, s);
        this.selectListener = selectListener;
    }

    @Override
    protected void bindButtons() {
        super.bindButtons();
        selectListener.dialog.pickerDialog.findViewById(R.id.ok).setOnClickListener(new ValueDialogConfirmListener(this));
    }
}
