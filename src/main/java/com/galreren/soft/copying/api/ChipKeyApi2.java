/*
 * Requests one page of replies for either a chip or a key, then passes the raw reply string to the
 * listener through PlainCallback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ChipKeyApi2 {
    public static void fetchChipOrKey(boolean isChip, int id, int page, TaskCallback listener) {
        String url = ApiUrls.getReplyUrl;
        String idKey = "keyId";
        // The flag switches the endpoint and the id field name together: true posts chipId to
        // getChipReplyUrl, and false posts keyId to getReplyUrl.
        if (isChip) {
            url = ApiUrls.getChipReplyUrl;
            idKey = "chipId";
        }
        RequestParams params = new RequestParams();
        params.setUri(url);
        params.addBodyParameter("token", CopyingApp.getUserData().getToken());
        params.addBodyParameter(idKey, id + "");
        params.addBodyParameter("p", page + "");

        x.http().post(params, new PlainCallback(listener));
    }
}
