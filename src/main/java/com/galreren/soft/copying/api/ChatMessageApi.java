/*
 * Fetches one page from ApiUrls.attentionPageUrl, either for a given friend or, when friend is
 * null, for the logged-in user, and hands the reply to GzsCallback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ChatMessageApi {
    public static void fetchMessages(int pageNum, Data friend, TaskCallback listener) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.attentionPageUrl);
        params.addBodyParameter("token", CopyingApp.getUserData().getToken());
        // With a null friend the user's own id is sent, so user 42 viewing their own list sends
        // userId "42".
        params.addBodyParameter("userId", friend == null ? ""+ CopyingApp.getUserData().getId() : ""+friend.getUserId());
        params.addBodyParameter("p", pageNum + "");
        x.http().post(params, new GzsCallback(listener));
    }
}
