/*
 * Cancels the confirm dialog held by the DeleteLongClickListener; it is only wired into that
 * dialog, so confirmDialog is already set when this runs.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DeleteLongClickListener listener;
    public CancelClickListener(DeleteLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.confirmDialog.cancel();
    }
}
