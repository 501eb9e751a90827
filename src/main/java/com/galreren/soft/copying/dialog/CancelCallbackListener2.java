/*
 * Cancels the AreaNameDialog, then reports onSuccess with null to the dialog's callback when one
 * is set.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class CancelCallbackListener2 implements android.view.View.OnClickListener {
    final AreaNameDialog dialog;

    CancelCallbackListener2(AreaNameDialog dlg){
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        if(dialog.callback != null) dialog.callback.onSuccess(null);
    }
}
