/*
 * Re-enables the key detail screen's buttons when an action completes, through the onAction hook
 * of ActionCallback.Adapter.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.ActionCallback;

class ActivityTaskCallback extends ActionCallback.Adapter {
    final KeyDetailActivity activity;

    ActivityTaskCallback(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.setButtonsEnabled(true);
    }
}
