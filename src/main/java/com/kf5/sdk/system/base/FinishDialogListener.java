/*
 * Negative-button handler of BaseActivity's permission dialog. It always dismisses the dialog, and
 * it finishes the activity only when the request code is 16. For any other code the activity stays
 * open.
 */
package com.kf5.sdk.system.base;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;
    final int requestCode;

    FinishDialogListener(BaseActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (requestCode == 16) {
            activity.finish();
        }
    }
}
