/*
 * Login-screen click handler that opens ChangePasswordActivity on top of the login screen.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

final class OpenChangePasswordListener2 implements View.OnClickListener {
    final LoginActivity activity;

    OpenChangePasswordListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(intent);
    }
}
