/*
 * Posts a new reply as a multipart form holding the user's token, a target id, optional text and
 * any number of images. RawStringCallback reports the raw outcome.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;

public class ContentPoster {
    public static void post(boolean isChip, int artId, String mainText, List<File> imgFiles, TaskCallback callback) {
        String requestUrl = ApiUrls.replyUrl;
        String idKey = "keyId";
        // isChip swaps the URL and the id field name together, from replyUrl and keyId to
        // chipReplyUrl and chipId.
        if (isChip) {
            idKey = "chipId";
            requestUrl = ApiUrls.chipReplyUrl;
        }

        RequestParams req = new RequestParams();
        req.setUri(requestUrl);
        List<KeyValue> params = new ArrayList<>();
        params.add(new KeyValue("token", CopyingApp.getUserData().getToken()));
        params.add(new KeyValue(idKey, artId + ""));
        // Text that is empty or only whitespace is left out; otherwise the untrimmed text is sent.
        // mainText must not be null.
        if (mainText.trim().length() > 0) {
            params.add(new KeyValue("content", mainText));
        }
        if (imgFiles != null) {
            // Every image goes under the same repeated "pic" key, so two files make two pic parts.
            for (File f : imgFiles) {
                params.add(new KeyValue("pic", f));
            }
        }
        req.setRequestBody(new MultipartBody(params, ApiUrls.charsetName));
        x.http().post(req, new RawStringCallback(callback));
    }
}
