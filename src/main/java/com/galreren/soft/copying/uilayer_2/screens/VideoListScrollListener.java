package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page of videos once the last video row comes into view.
 */
class VideoListScrollListener extends RecyclerView.OnScrollListener {

    final VideoListActivity activity;
    final LinearLayoutManager layoutManager;

    // The page state at which the next page was last requested; no further request is made
    // until a new page state arrives.
    private Object requestedAfter;

    VideoListScrollListener(VideoListActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // No paging happens until a first page has arrived, and none after the server marks the
        // last page.
        if (activity.videoPages != null && !activity.videoPages.getLastPage()) {
            if (layoutManager.findLastVisibleItemPosition() + 1 == activity.videos.size()//if scrolled to last item
                    && requestedAfter != activity.videoPages) {
                requestedAfter = activity.videoPages;
                // A null callback means no spinner is stopped for paged loads.
                activity.loadVideos(null, activity.videoPages.getPageNumber() + 1);
            }
        }
    }
}
