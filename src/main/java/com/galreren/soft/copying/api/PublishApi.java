package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.UploadPicData;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.util.List;

import org.xutils.c;
import org.xutils.http.g;

public class PublishApi {
    /**
     * Publishes a circle post: content, the uploaded pictures by id, when url is the key of an
     * uploaded video that video, and when postDemandId is set the id of the post it forwards. The
     * OSS form fields (accessKeyId, signature, policy, host) are not sent: the video is already
     * uploaded. The listener gets the raw body.
     */
    public static void publish(String url, String content, List<UploadPicData> pics, String postDemandId,
                               String accessKeyId, String signature, String policy, String host,
                               TaskCallback callback) {
        g request = new TokenFormRequest(ApiUrls.bbsArtSubmitUrl);
        request.b("content", content);
        request.b("imgIds", DevelopApi.joinWithSeparator(pics, ","));
        if (url != null) request.b("videoUrl", buildVideoUrl(url));
        if (postDemandId != null) request.b("transpondId", postDemandId);
        c.d().a(request, new StringCallback2(callback));
    }

    /**
     * The playable url of an uploaded video key.
     */
    public static String buildVideoUrl(String key) {
        return ApiUrls.videoHost + key;
    }
}
