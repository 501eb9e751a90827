/*
 * Sends lastLoadCount, the id of the reply tapped in OpinionItemClickListener, through
 * ReplyDeleteTask.sendRequest; LikeCallback then reloads page 1.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.ReplyDeleteTask;

class LikeClickListener implements View.OnClickListener {
    final ContentActivity activity;

    LikeClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ReplyDeleteTask.sendRequest(activity.lastLoadCount, new LikeCallback(this));
    }
}
