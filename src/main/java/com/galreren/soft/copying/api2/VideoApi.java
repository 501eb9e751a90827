package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.VideoRequestApi;
import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.RootWithData;
import com.galreren.soft.copying.bean.VideoItem;
import com.galreren.soft.copying.bean.VideoKindsRoot;
import com.galreren.soft.copying.bean.VideoSearchRoot;
import com.galreren.utils.callback.Callback2;

/**
 * Static forwards to VideoRequestApi, each with its own typed Callback2 result.
 */
public class VideoApi {

    public static void loadVideoKinds(Callback2<VideoKindsRoot> callback2) {
        VideoRequestApi.loadVideoKinds(callback2);
    }

    /**
     * Results are wrapped twice, as RootWithData around a PagesWrap of VideoItem.
     */
    public static void loadVideoItems(int kindsId, int pageNumbers, Callback2<RootWithData<PagesWrap<VideoItem>>> callback2) {
        VideoRequestApi.loadVideoItems(kindsId, pageNumbers, callback2);
    }

    public static void searchVideos(String key, Callback2<VideoSearchRoot> callback2) {
        VideoRequestApi.searchVideos(key, callback2);
    }
}
