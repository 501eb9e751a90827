/*
 * Starts ChangePasswordActivity from the settings screen, with no extras, when the password row is
 * tapped.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

class SetsChangePasswordClickListener implements View.OnClickListener {
    final SetsActivity activity;

    SetsChangePasswordClickListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
    }
}
