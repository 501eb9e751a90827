/*
 * Shows a confirmation dialog when the exit button is clicked. The dialog is built on the first
 * click and reused on later clicks, with ExitConfirmListener as its confirm action to clear the
 * session.
 */
package com.galreren.soft.copying.view;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.UpdateDialog;

class ExitClickListener implements View.OnClickListener {
    final MineFragment owner;
    UpdateDialog confirmDialog;

    ExitClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (null == confirmDialog) {
            confirmDialog = new UpdateDialog(owner.activity18);
            confirmDialog.setContent(CopyingApp.getInstance().getString(R.string.tag500),
                    CopyingApp.getInstance().getString(R.string.tag501), new ExitConfirmListener(this));
        }
        confirmDialog.show();
    }

}
