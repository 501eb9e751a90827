package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

/**
 * ArticlePublisher,push image and text.
 */
public class ArticlePublisher {
    /**
     * Sends a multipart form: token, artId, content, toUserId (index, the replied user), then one
     * "pic" part per file in list order. A null list sends the text parts only.
     */
    public static void publishArticle(int artId,
                                      int index,
                                      String trim,
                                      List<File> list,
                                      TaskCallback callback) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.bbsReplyUrl);
        List<KeyValue> xparts = new ArrayList<>();

        xparts.add(new KeyValue("token", CopyingApp.getUserData()
                .getToken()));
        xparts.add(new KeyValue("artId", "" + artId));
        xparts.add(new KeyValue("content", trim));
        xparts.add(new KeyValue("toUserId", "" + index));

        if (list != null) {
            for (File file : list)
                xparts.add(new KeyValue("pic", file));
        }

        // Text parts are encoded with ApiUrls.charsetName.
        MultipartBody body = new MultipartBody(xparts, ApiUrls.charsetName);
        params.setRequestBody(body);
        x.http().post(params, new OpinListCallback(callback));
    }
}
