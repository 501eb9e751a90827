/*
 * Starts ChangePhoneActivity from the settings screen, with no extras, when the phone row is
 * tapped.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;

class SetsChangePhoneClickListener implements View.OnClickListener {
    final SetsActivity activity;

    SetsChangePhoneClickListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ChangePhoneActivity.class));
    }
}
