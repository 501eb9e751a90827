/*
 * Requests one page from ApiUrls.fansPageUrl for a user taken from Data, or for the logged-in user
 * when Data is null, and hands the reply to a StringCallback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class UserPageApi {

    public static void requestUserPage(int page, Data data, TaskCallback callback) {
        RequestParams request = new RequestParams();
        request.setUri(ApiUrls.fansPageUrl);
        request.addBodyParameter("token", CopyingApp.getUserData().getToken());
        request.addBodyParameter("p", "" + page);
        if (data == null){
            request.addBodyParameter("userId", "" + CopyingApp.getUserData().getId());
        }else {
            // A userId of 0 is treated as unset and the Data id is used instead, e.g. userId 0
            // with id 17 sends "17".
            request.addBodyParameter("userId", "" + (data.getUserId() == 0 ? data.getId() : data.getUserId()));
        }

        x.http().post(request, new StringCallback(callback));
    }

}
