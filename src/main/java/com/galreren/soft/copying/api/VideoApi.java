/*
 * Builds token-carrying requests for video kinds, paged videos of one kind and video search. Each
 * request goes to JsonRequest.get together with the caller's Callback2 and a result class. Every
 * request gets its token from TokenFormRequest, and the methods differ only in URL, extra fields
 * and result class.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.PagesWrap;
import com.galreren.soft.copying.bean.RootWithData;
import com.galreren.soft.copying.bean.VideoItem;
import com.galreren.soft.copying.bean.VideoItemsOfKindRoot;
import com.galreren.soft.copying.bean.VideoKindsRoot;
import com.galreren.soft.copying.bean.VideoSearchRoot;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.RequestParams;

public class VideoApi {
    public static void loadVideoKinds(Callback2<VideoKindsRoot> callback) {
        RequestParams request =
                new TokenFormRequest(ApiUrls.videoUrl);
        // No fields beyond the token are sent.
        JsonRequest.get(request, callback, VideoKindsRoot.class);
    }

    public static void loadVideoItems(int kindID, int page,
                                      Callback2<RootWithData<PagesWrap<VideoItem>>> callback) {
        RequestParams request =
                new TokenFormRequest(ApiUrls.videoListUrl);
        // kindID is sent as classifyId, and the page size comes from ApiUrls.pageSize.
        request.addBodyParameter("classifyId", Integer.toString(kindID));
        request.addBodyParameter("page", Integer.toString(page));
        request.addBodyParameter("pageSize", ApiUrls.pageSize);
        // The result class passed here is VideoItemsOfKindRoot.
        JsonRequest.get(request, callback, VideoItemsOfKindRoot.class);
    }

    public static void searchVideos(String key, Callback2<VideoSearchRoot> callback) {
        RequestParams request =
                new TokenFormRequest(ApiUrls.videoSearchUrl);
        // The search text goes in the word field.
        request.addBodyParameter("word", key);
        JsonRequest.get(request, callback, VideoSearchRoot.class);
    }
}
