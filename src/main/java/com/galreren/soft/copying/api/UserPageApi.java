package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class UserPageApi {

    public static void requestUserPage(int page, Data data, TaskCallback callback) {
        g request = new g();
        request.b(ApiUrls.fansPageUrl);
        request.b("token", CopyingApp.getUserData().getToken());
        // The page number goes under the key "p".
        request.b("p", "" + page);
        // With no data, the page is for the current user. Otherwise, userId is used unless it is
        // 0, in which case id is used. For example, userId 0 and id 15 give "15".
        if (data == null){
            request.b("userId", "" + CopyingApp.getUserData().getId());
        }else {
            request.b("userId", "" + (data.getUserId() == 0 ? data.getId() : data.getUserId()));
        }

        c.d().a(request, new StringCallback(callback));
    }

}
