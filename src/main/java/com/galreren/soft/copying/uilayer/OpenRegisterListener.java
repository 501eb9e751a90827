/*
 * Login-screen click handler that opens RegedistActivity, leaving the login screen in the back
 * stack.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

final class OpenRegisterListener implements View.OnClickListener {
    final LoginActivity activity;

    OpenRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegedistActivity.class);
        activity.startActivity(intent);
    }
}
