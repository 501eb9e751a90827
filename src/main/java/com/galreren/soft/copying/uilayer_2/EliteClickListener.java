/*
 * Asks ArtFlagTask to toggle the "elite" flag on the post shown in ContentActivity, reporting the
 * result through EliteCallback.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.ArtFlagTask;

class EliteClickListener implements View.OnClickListener {
    final ContentActivity activity;

    EliteClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArtFlagTask.toggleArtFlag("elite", activity.chatData, new EliteCallback(this));
    }
}
