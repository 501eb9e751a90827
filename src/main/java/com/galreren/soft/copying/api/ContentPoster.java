package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.c;
import org.xutils.common.a.d;
import org.xutils.http.g;

public class ContentPoster {
    /**
     * Posts a reply with optional text and images. isChip switches both the id key and the URL
     * together.
     */
    public static void post(boolean isChip, int artId, String mainText, List<File> imgFiles, TaskCallback callback) {
        String requestUrl = ApiUrls.replyUrl;
        String idKey = "keyId";
        if (isChip) {
            idKey = "chipId";
            requestUrl = ApiUrls.chipReplyUrl;
        }

        g req = new g();
        req.b(requestUrl);
        List<d> params = new ArrayList<>();
        params.add(new d("token", CopyingApp.getUserData().getToken()));
        params.add(new d(idKey, artId + ""));
        // Whitespace-only text leaves out "content", but non-blank text is sent untrimmed. A null
        // mainText throws here.
        if (mainText.trim().length() > 0) {
            params.add(new d("content", mainText));
        }
        if (imgFiles != null) {
            for (File f : imgFiles) {
                // Every image goes under the same "pic" key, in list order.
                params.add(new d("pic", f));
            }
        }
        req.a(new org.xutils.http.c.d(params, ApiUrls.charsetName));
        c.d().a(req, new RawStringCallback(callback));
    }
}
