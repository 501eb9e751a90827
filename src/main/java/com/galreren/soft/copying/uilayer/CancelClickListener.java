/*
 * Cancels the owning controller's busy dialog on click; the controller installs it as that
 * dialog's button handler.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class CancelClickListener implements View.OnClickListener{
    final KeyCopyController owner;
    CancelClickListener(KeyCopyController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.busyDialog.cancel();
    }
}
