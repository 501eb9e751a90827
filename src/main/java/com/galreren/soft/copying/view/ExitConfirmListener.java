/*
 * Confirm action of the exit dialog: it clears the app's stored user data, then calls the activity
 * stack's logout.
 */
package com.galreren.soft.copying.view;

import android.view.View;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;

class ExitConfirmListener implements View.OnClickListener {
    final ExitClickListener owner;

    ExitConfirmListener(ExitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CopyingApp.setUserData(null);
        ActivityStack.getInstance().logout();
    }

}
