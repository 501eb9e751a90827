package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ReplyDeleteApi {
    /**
     * Deletes the user's own reply under a circle post; the listener hears only success.
     */
    public static void deleteReply(int replyId, TaskCallback callback) {
        RequestParams request = new TokenFormRequest(ApiUrls.circleDelReplyUrl);
        request.addBodyParameter("replyId", Integer.toString(replyId));
        x.http().post(request, new RootResultCallback(callback));
    }
}
