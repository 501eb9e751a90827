/*
 * Hands the loaded result to VideoRemarkActivity's adapter after an unchecked cast to List.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.TaskCallback;

import java.util.List;

class VideoListCallback extends TaskCallback {
    final VideoRemarkActivity activity;

    VideoListCallback(VideoRemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        activity.adapter.setData((List) obj);
    }
}
