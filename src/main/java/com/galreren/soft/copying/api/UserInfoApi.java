package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class UserInfoApi {
    /**
     * The dealer dashboard of the user; BizRootCallback hands its data on.
     */
    public static void getUserInfo(TaskCallback callback) {
        g params = new TokenFormRequest(ApiUrls.dealerUrl);
        c.d().a(params, new BizRootCallback(callback));
    }
}
