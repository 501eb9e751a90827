/*
 * A pull-to-refresh gesture reloads the video kinds and passes the refresh layout along with the
 * request.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;

class VideoKindRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final VideoKindActivity activity;
    final SwipeRefreshLayout layout;

    VideoKindRefreshListener(VideoKindActivity activity,
                             SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        activity.loadVideoKinds(layout);
    }
}
