/*
 * Shows the rating dialog, creating it once with the activity as its listener and reusing it on
 * later calls.
 */
package com.kf5.sdk.im.ui;

import com.kf5.sdk.im.widget.RatingDialog;

class ChatMenuShowRunnable implements Runnable {
    final KF5ChatActivity activity;

    ChatMenuShowRunnable(KF5ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.ratingDialog == null) {
            // The level count passed here is the one held when the dialog is first created.
            activity.ratingDialog = new RatingDialog(activity, activity.rateLevelCount);
            activity.ratingDialog.setListener(activity);
        }
        if (!activity.ratingDialog.isShowing()) {
            activity.ratingDialog.show();
        }
    }
}
