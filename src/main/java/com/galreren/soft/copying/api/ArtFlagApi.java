/*
 * Asks the server to flip one article flag: the posted value is the opposite of the flag's current
 * value on Data, and FlagCallback flips the local copy after a 200 reply.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ArtFlagApi {

    public static void toggleArtFlag(String model, Data data, TaskCallback callback) {
        int value = 0;
        if ("notice".equals(model)){
            // Any value other than 1 counts as off, so 0 or 2 both post 1, while 1 posts 0.
            value = data.getNotice() != 1 ? 1 : 0;
        }else if ("top".equals(model)){
            value = data.getTop() != 1 ? 1 : 0;
        }else if ("elite".equals(model)){
            value = data.getElite() != 1 ? 1 : 0;
        }

        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.artStatusUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        request.addBodyParameter("model", model);
        request.addBodyParameter("value", "" + value);
        request.addBodyParameter("artId", "" + data.getId());
        x.http().post(request, new FlagCallback(model, data, callback));
    }
}
