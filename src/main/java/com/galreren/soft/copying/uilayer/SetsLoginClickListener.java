package com.galreren.soft.copying.uilayer;

import android.view.View;

/**
 * Opens the privacy policy through the login screen's helper.
 */
class SetsLoginClickListener implements View.OnClickListener {
    final SetsActivity activity;

    SetsLoginClickListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.openPrivacyPolicy(activity);
    }
}
