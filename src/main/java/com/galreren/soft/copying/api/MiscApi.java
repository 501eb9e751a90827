package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

import org.xutils.c;
import org.xutils.http.g;

public class MiscApi {
    public static void fetchIcons(int type, TaskCallback listener) {
        g params = new g();
        params.b(ApiUrls.integralLogUrl);
        params.b("token", CopyingApp.getUserData().getToken());
        params.b("p", type + "");
        c.d().a(params, new IconsCallback(listener));
    }

    public static void submitFeedback(String phone, String mainNumber, String smsCode, String smsText, Callback2<Root> callback) {
        g params = new TokenFormRequest(ApiUrls.givingUrl);
        params.b("phone", phone);
        params.b("num", mainNumber);
        params.b("code", smsCode);
        params.b("remark", smsText);
        JsonRequest.get(params, callback, Root.class);
    }
}
