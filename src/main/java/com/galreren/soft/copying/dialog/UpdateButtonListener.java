/*
 * Runs the wrapped confirm listener, then dismisses the UpdateDialog only if dismissOnConfirm is
 * set. showUpdate clears that flag, leaving UpdateConfirmListener to decide when to close.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

class UpdateButtonListener implements android.view.View.OnClickListener {
    final UpdateDialog owner;
    final View.OnClickListener listener;
    UpdateButtonListener(UpdateDialog dialog,View.OnClickListener listener0){
        owner = dialog;
        listener = listener0;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        if(owner.dismissOnConfirm){
            owner.dismiss();
        }
    }
}
