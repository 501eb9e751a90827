/*
 * Positive button of the logout alert built in MenuClickListener2: it clears the stored user data,
 * asks the activity stack to log out, then cancels the fragment's cached exitDialog.
 */
package com.galreren.soft.copying.view;

import android.content.DialogInterface;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    private final MenuClickListener2 owner;

    LogoutConfirmListener(MenuClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        CopyingApp.setUserData(null);
        ActivityStack.getInstance().logout();
        this.owner.owner.exitDialog.cancel();
    }
}
