/*
 * Close button handler for RemarkConfirmDialog. It dismisses the dialog without calling its
 * listener.
 */
package com.galreren.soft.copying.dialog2;

import android.view.View;

class RemarkCloseListener implements View.OnClickListener {

    final RemarkConfirmDialog owner;

    RemarkCloseListener(RemarkConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
