/*
 * Merges one page of videos into the activity: the page state is stored, a first page starts a
 * fresh list while later pages are appended, and the whole list is handed to the adapter. The
 * refresh callback is signalled on success, on failure and on error.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.RootWithData;
import com.galreren.soft.copying.bean.VideoItem;
import com.galreren.utils.callback.Callback2;

import java.util.ArrayList;

class VideoListLoadCallback extends Callback2<RootWithData<PagesWrap<VideoItem>>> {

    final VideoListActivity activity;
    final RefreshRegistrar.RefreshCallback onFinish;

    VideoListLoadCallback(VideoListActivity activity, RefreshRegistrar.RefreshCallback onFinish) {
        this.activity = activity;
        this.onFinish = onFinish;
    }

    @Override
    public void onResult(RootWithData<PagesWrap<VideoItem>> result) {
        if (result.ok()) {
            activity.videoPages = result.getData();
            // Resetting on a first page means a reload of page one replaces the earlier items
            // instead of adding them a second time.
            if (activity.videoPages.getFirstPage()) {
                activity.videos = new ArrayList<>();
            }
            activity.videos.addAll(activity.videoPages.getList());
            activity.videoAdapter.setItems(activity.videos);
        }
        if (onFinish != null) onFinish.onRefreshComplete();
    }

    @Override
    public void onError(Object error) {
        if (onFinish != null) onFinish.onRefreshComplete();
    }
}
