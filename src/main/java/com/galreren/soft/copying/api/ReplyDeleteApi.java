package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ReplyDeleteApi {
    /**
     * Deletes the user's own reply under a circle post; the listener hears only success.
     */
    public static void deleteReply(int replyId, TaskCallback callback) {
        g request = new TokenFormRequest(ApiUrls.circleDelReplyUrl);
        request.b("replyId", Integer.toString(replyId));
        c.d().a(request, new RootResultCallback(callback));
    }
}
