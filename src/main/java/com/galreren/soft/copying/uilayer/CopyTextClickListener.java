/*
 * Shows or hides the feedback text on each click, using the same toggle helper as the details
 * arrow.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class CopyTextClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    CopyTextClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeyDetailActivity.toggleVisibility(activity.feedbackText);
    }
}
