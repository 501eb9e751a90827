/*
 * Positive-button handler of the logout confirmation dialog: it clears the stored user data, then
 * has the activity stack log out, then cancels the dialog the fragment keeps.
 */
package com.galreren.soft.copying.view;

import android.content.DialogInterface;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;

class LogoutDialogListener implements DialogInterface.OnClickListener {

    final MenuClickListener owner;

    LogoutDialogListener(MenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CopyingApp.setUserData(null);
        ActivityStack.getInstance().logout();
        owner.owner.dialog.cancel();
    }
}
