/*
 * Handles the video-kind list reply. On success the data goes to the kind adapter, and the spinner
 * is stopped after success, failure or error.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v4.widget.SwipeRefreshLayout;

import com.galreren.soft.copying.bean.VideoKindsRoot;
import com.galreren.utils.callback.Callback2;

import java.util.List;

class VideoKindCallback extends Callback2<VideoKindsRoot> {
    final VideoKindActivity activity;
    final SwipeRefreshLayout layout;

    VideoKindCallback(VideoKindActivity activity, SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onResult(VideoKindsRoot result) {
        if (result.ok()) {
            activity.videoKindAdapter.setItems((List) result.getData()); // 视频类型
        }
        // A null layout is allowed here and in onError; it is simply skipped.
        if (layout != null) layout.setRefreshing(false);
    }

    @Override
    public void onError(Object data) {
        if (layout != null) layout.setRefreshing(false);
    }
}
