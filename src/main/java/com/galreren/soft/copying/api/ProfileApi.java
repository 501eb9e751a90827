/*
 * Posts the user's token to the profile URL. ProfileCallback passes back the raw reply string when
 * ResponseUtils finds no error in it.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class ProfileApi {
    public static void fetchProfile(TaskCallback callback) {
        RequestParams p = new RequestParams();
        p.setUri(ApiUrls.getReallyUrl);
        p.addBodyParameter("token", CopyingApp.getUserData().getToken());
        x.http().post(p, new ProfileCallback(callback));
    }
}
