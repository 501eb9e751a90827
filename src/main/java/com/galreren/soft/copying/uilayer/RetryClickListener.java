/*
 * Retries the upload when the activity has an upload URL; otherwise it resets the buttons with
 * updateButtons(true).
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final KeyDetailActivity activity;

    RetryClickListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public synchronized void onClick(View v) {
        if (activity.uploadUrl != null) {
            activity.uploadWithPermission(activity.uploadUrl);
        } else {
            activity.updateButtons(true);
        }
    }
}
