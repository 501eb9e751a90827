/*
 * Holds two separate requests. fetchIcons reads one page through IconsCallback. submitFeedback
 * posts a phone number, a number, an SMS code and a text through JsonRequest, which parses the
 * reply into Root for the given callback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

import org.xutils.x;
import org.xutils.http.RequestParams;

public class MiscApi {
    public static void fetchIcons(int type, TaskCallback listener) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.integralLogUrl);
        params.addBodyParameter("token", CopyingApp.getUserData().getToken());
        // The type argument is sent as the page field p, so type 2 posts p="2".
        params.addBodyParameter("p", type + "");
        x.http().post(params, new IconsCallback(listener));
    }

    public static void submitFeedback(String phone, String mainNumber, String smsCode, String smsText, Callback2<Root> callback) {
        // The URL goes into a TokenFormRequest, so unlike fetchIcons no token field is added by
        // hand here.
        RequestParams params = new TokenFormRequest(ApiUrls.givingUrl);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("num", mainNumber);
        params.addBodyParameter("code", smsCode);
        params.addBodyParameter("remark", smsText);
        JsonRequest.get(params, callback, Root.class);
    }
}
