package com.galreren.soft.copying.uilayer;

import android.view.View;

/**
 * Only button of the low-battery prompt; it closes the prompt.
 */
class CloseDialogListener implements View.OnClickListener {
    final BaseActivity activity;

    CloseDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
