/*
 * Sends the current item's id, with 0 as the second argument, through ReplyTask.sendByIds;
 * FavoriteCallback then updates the like views.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.ReplyTask;

class FavoriteClickListener implements View.OnClickListener {
    final ContentActivity activity;

    FavoriteClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ReplyTask.sendByIds(activity.chatData.getId(), 0, new FavoriteCallback(this));
    }
}
