/*
 * Shows video search results: when the response is ok, its items replace the adapter's contents
 * and the activity refreshes its empty-state view from that list. The server message is toasted in
 * either case.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.adapter2.VideoAdapter;
import com.galreren.soft.copying.bean.VideoItem;
import com.galreren.soft.copying.bean.VideoSearchRoot;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

import java.util.List;

class VideoSearchCallback extends Callback2<VideoSearchRoot> {

    final VideoSearchActivity activity;

    VideoSearchCallback(VideoSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(VideoSearchRoot videoSearchRoot) {
        if (videoSearchRoot.ok()) {
            List<VideoItem> list = videoSearchRoot.getData();
            ((VideoAdapter) activity.adapter).setItems(list);
            activity.updateEmptyView(list);
        }
        ToastUtil.showToast(videoSearchRoot.getMsg());
    }
}
