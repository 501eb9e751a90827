package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

class OpenChangePasswordListener implements View.OnClickListener {
    final AccountActivity activity;

    OpenChangePasswordListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens ChangePasswordActivity; logged in, it changes the password of the stored phone.
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(intent);
    }
}
