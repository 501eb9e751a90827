package com.galreren.soft.copying.view;

import android.view.View;

/**
 * The button of the result-code dialog: runs the helper's click listener, or closes the dialog.
 */
class ErrorDialogButtonListener implements View.OnClickListener {
    final ErrorDialogHelper helper;

    ErrorDialogButtonListener(ErrorDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        if (helper.clickListener != null) {
            helper.clickListener.onClick(v);
        } else {
            helper.getDialog().dismiss();
        }
    }
}
