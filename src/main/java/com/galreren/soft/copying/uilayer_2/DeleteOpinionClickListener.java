/*
 * Sends lastLoadCount, which OpinionItemClickListener sets to the tapped reply's id, through
 * OrderApi.fetchReplies with DeleteOpinionCallback.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;

import com.galreren.soft.copying.api2.OrderApi;

class DeleteOpinionClickListener implements View.OnClickListener {
    final ContentActivity activity;

    DeleteOpinionClickListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OrderApi.fetchReplies(activity.lastLoadCount, new DeleteOpinionCallback(this));
    }
}
