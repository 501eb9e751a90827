/*
 * Handles the bind prompt's no button. It clears WXEntryActivity.pendingLogin, then dismisses the
 * UpdateDialog.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;

import com.galreren.soft.copying.wxapi.WXEntryActivity;

class UpdateCancelListener implements android.view.View.OnClickListener {
    final UpdateDialog owner;
    UpdateCancelListener(UpdateDialog dialog){
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        WXEntryActivity.pendingLogin = false;
        owner.dismiss();
    }
}
