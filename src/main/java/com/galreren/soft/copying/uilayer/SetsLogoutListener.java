package com.galreren.soft.copying.uilayer;

import android.content.DialogInterface;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;

/**
 * Confirms the log-out prompt of the settings screen: the user data is cleared and the login
 * screen opens.
 */
class SetsLogoutListener implements DialogInterface.OnClickListener {
    final SetsActivity activity;

    SetsLogoutListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CopyingApp.setUserData(null);
        ActivityStack.getInstance().logout();
        dialog.cancel();
    }
}
