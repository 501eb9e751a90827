package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ChatMessageApi {
    public static void fetchMessages(int pageNum, Data friend, TaskCallback listener) {
        g params = new g();
        params.b(ApiUrls.attentionPageUrl);
        params.b("token", CopyingApp.getUserData().getToken());
        params.b("userId", friend == null ? ""+ CopyingApp.getUserData().getId() : ""+friend.getUserId());
        params.b("p", pageNum + "");
        c.d().a(params, new GzsCallback(listener));
    }
}
