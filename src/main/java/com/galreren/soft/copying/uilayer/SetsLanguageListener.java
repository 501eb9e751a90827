package com.galreren.soft.copying.uilayer;

import android.view.View;

/**
 * Runs after a language was chosen and applied; the settings screen is rebuilt in it.
 */
class SetsLanguageListener implements View.OnClickListener {
    final SetsActivity activity;

    SetsLanguageListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.recreate();
    }
}
