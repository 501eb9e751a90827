package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.UploadPicData;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.util.List;

import org.xutils.x;
import org.xutils.http.RequestParams;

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
        RequestParams request = new TokenFormRequest(ApiUrls.bbsArtSubmitUrl);
        request.addBodyParameter("content", content);
        request.addBodyParameter("imgIds", DevelopApi.joinWithSeparator(pics, ","));
        if (url != null) request.addBodyParameter("videoUrl", buildVideoUrl(url));
        if (postDemandId != null) request.addBodyParameter("transpondId", postDemandId);
        x.http().post(request, new StringCallback2(callback));
    }

    /**
     * The playable url of an uploaded video key.
     */
    public static String buildVideoUrl(String key) {
        return ApiUrls.videoHost + key;
    }
}
