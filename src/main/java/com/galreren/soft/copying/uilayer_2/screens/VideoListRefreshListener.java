/*
 * A pull-to-refresh gesture reloads the video list from page 1 and passes along a
 * RefreshStopCallback built from this listener.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;

class VideoListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final VideoListActivity activity;
    final SwipeRefreshLayout layout;

    VideoListRefreshListener(VideoListActivity activity,
                             SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        RefreshStopCallback stopCallback = new RefreshStopCallback(this);
        activity.loadVideos(stopCallback, 1);
    }
}
