package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.ActivityStack;

/**
 * Runs after a language was chosen and applied; the open screens are rebuilt in it.
 */
class SetsLanguageListener implements View.OnClickListener {
    final SetsActivity activity;

    SetsLanguageListener(SetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityStack.getInstance().recreateAll();
    }
}
