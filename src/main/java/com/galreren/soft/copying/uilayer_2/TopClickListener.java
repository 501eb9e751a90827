/*
 * Asks ArtFlagTask to toggle the "top" flag on the post shown in ContentActivity, with TopCallback
 * reporting the result.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.ArtFlagTask;

class TopClickListener implements View.OnClickListener {
    final ContentActivity activity;

    TopClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArtFlagTask.toggleArtFlag("top", activity.chatData, new TopCallback(this));
    }
}
