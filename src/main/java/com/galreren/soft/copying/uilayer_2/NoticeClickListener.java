/*
 * Asks ArtFlagTask to toggle the "notice" flag on the post shown in ContentActivity, with
 * NoticeCallback reporting the result.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.ArtFlagTask;

class NoticeClickListener implements View.OnClickListener {
    final ContentActivity activity;

    NoticeClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArtFlagTask.toggleArtFlag("notice", activity.chatData, new NoticeCallback(this));
    }
}
