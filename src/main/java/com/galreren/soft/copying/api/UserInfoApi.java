package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class UserInfoApi {
    /**
     * The dealer dashboard of the user; BizRootCallback hands its data on.
     */
    public static void getUserInfo(TaskCallback callback) {
        RequestParams params = new TokenFormRequest(ApiUrls.dealerUrl);
        x.http().post(params, new BizRootCallback(callback));
    }
}
