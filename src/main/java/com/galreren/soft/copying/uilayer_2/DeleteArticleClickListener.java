/*
 * Sends the current item's id through ArtDetailTask.sendById; on success DeleteArticleCallback
 * finishes ContentActivity.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.ArtDetailTask;

class DeleteArticleClickListener implements View.OnClickListener {
    final ContentActivity activity;

    DeleteArticleClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArtDetailTask.sendById(activity.chatData.getId(), new DeleteArticleCallback(this));
    }
}
