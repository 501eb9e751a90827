package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class ChipKeyApi2 {
    public static void fetchChipOrKey(boolean isChip, int id, int page, TaskCallback listener) {
        String url = ApiUrls.getReplyUrl;
        String idKey = "keyId";
        if (isChip) {
            url = ApiUrls.getChipReplyUrl;
            idKey = "chipId";
        }
        g params = new g();
        params.b(url);
        params.b("token", CopyingApp.getUserData().getToken());
        params.b(idKey, id + "");
        params.b("p", page + "");

        c.d().a(params, new PlainCallback(listener));
    }
}
