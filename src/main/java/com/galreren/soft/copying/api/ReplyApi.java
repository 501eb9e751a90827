/*
 * Queues a ReplyRequest with the token, article id and reply id to ApiUrls.circleLikeUrl; both the
 * reply and any error reach the callback's onSuccess.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.util.HashMap;
import java.util.Map;

public class ReplyApi {

    public static void replyToComment(int artId, int replyId, TaskCallback callback) {
        // The token is read here, when the map is built, not when the request is sent.
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        params.put("artId", "" + artId);
        params.put("replyId", "" + replyId);

        ReplyRequest request = new ReplyRequest(1, ApiUrls.circleLikeUrl,
                new ReplyCallback(callback), new ReplyErrorCallback(callback), params);
        RequestQueueHolder.getQueue().add(request);
    }
}
