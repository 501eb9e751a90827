/*
 * Loads video kinds, pages of videos per kind and keyword search results through api.VideoApi.
 * That class is written with its full package name because it shares this class's simple name.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.RootWithData;
import com.galreren.soft.copying.bean.VideoItem;
import com.galreren.soft.copying.bean.VideoKindsRoot;
import com.galreren.soft.copying.bean.VideoSearchRoot;
import com.galreren.utils.callback.Callback2;

/**
 * Static forwards to api.VideoApi, each with its own typed Callback2 result.
 */
public class VideoApi {

    public static void loadVideoKinds(Callback2<VideoKindsRoot> callback2) {
        com.galreren.soft.copying.api.VideoApi.loadVideoKinds(callback2);
    }

    /**
     * The callback type nests a PagesWrap of VideoItem inside RootWithData; kindsId and
     * pageNumbers pass through unchanged.
     */
    public static void loadVideoItems(int kindsId, int pageNumbers, Callback2<RootWithData<PagesWrap<VideoItem>>> callback2) {
        com.galreren.soft.copying.api.VideoApi.loadVideoItems(kindsId, pageNumbers, callback2);
    }

    public static void searchVideos(String key, Callback2<VideoSearchRoot> callback2) {
        com.galreren.soft.copying.api.VideoApi.searchVideos(key, callback2);
    }
}
