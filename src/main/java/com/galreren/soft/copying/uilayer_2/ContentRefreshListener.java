/*
 * On pull-to-refresh, reloads page 1 of whichever list is showing: when firstPage is true it
 * reloads via loadOpinions with the item id, otherwise via loadReplies.
 */
package com.galreren.soft.copying.uilayer_2;

import android.support.v4.widget.SwipeRefreshLayout;

class ContentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ContentActivity activity;

    ContentRefreshListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshLayout.setRefreshing(true);
        if (activity.firstPage) {
            activity.loadOpinions(1, activity.chatData.getId());
        } else {
            activity.loadReplies(1);
        }
    }
}
