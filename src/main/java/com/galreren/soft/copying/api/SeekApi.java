package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class SeekApi {
    public static void fetchSeek(int ind, int page, String text, TaskCallback callback) {
        g p = new g();
        p.b(ApiUrls.bbsSearchUrl);
        p.b("token", CopyingApp.getUserData().getToken());
        // With an ind of 0 or less, no "type" is sent at all.
        if (ind > 0) {
            p.b("type", ind + "");
        }
        p.b("p", page+"");
        p.b("key", text);
        c.d().a(p, new SeekCallback(callback));
    }
}
