/*
 * When tapped, sends the current post's id through ArtDetailTask.sendById, and
 * ContentDeleteCallback closes the screen after a successful reply.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.ArtDetailTask;

class ContentDeleteClickListener implements View.OnClickListener {
    final ContentActivity activity;

    ContentDeleteClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArtDetailTask.sendById(activity.chatData.getId(), new ContentDeleteCallback(this));
    }
}
