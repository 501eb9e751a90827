package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ReplyApi2 {
    public static void fetchReplies(int replyId, TaskCallback listener) {
        g params = new g();
        params.b(ApiUrls.informUrl);
        params.b("token", CopyingApp.getUserData().getToken());
        params.b("replyId", replyId+"");
        c.d().a(params, new ReplyCallback2(listener));
    }
}
