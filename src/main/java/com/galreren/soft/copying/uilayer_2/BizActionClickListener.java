/*
 * Keeps the BizActivity reference passed in at construction, and reads nothing from the clicked
 * view.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

/**
 * Forwards the action button to showHelpPopup.
 */
class BizActionClickListener implements View.OnClickListener {
    final BizActivity activity;

    BizActionClickListener(BizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHelpPopup();
    }
}
