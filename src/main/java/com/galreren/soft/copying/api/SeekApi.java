package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Posts a search to the search URL with the token, page and key text, plus a type filter when ind
 * is positive; SeekCallback handles the reply.
 */
public class SeekApi {
    public static void fetchSeek(int ind, int page, String text, TaskCallback callback) {
        RequestParams p = new RequestParams();
        p.setUri(ApiUrls.bbsSearchUrl);
        p.addBodyParameter("token", CopyingApp.getUserData().getToken());
        // An ind of 0 or below sends no type field; ind 3 sends type=3.
        if (ind > 0) {
            p.addBodyParameter("type", ind + "");
        }
        p.addBodyParameter("p", page+"");
        p.addBodyParameter("key", text);
        x.http().post(p, new SeekCallback(callback));
    }
}
