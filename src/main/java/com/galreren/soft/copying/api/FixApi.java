/*
 * Posts a copy id and a type with the token to ApiUrls.warrantyUrl, and JsonRequest.get parses the
 * reply into FixRoot for the callback.
 */
package com.galreren.soft.copying.api;

import com.galreren.soft.copying.bean.FixRoot;
import com.galreren.soft.copying.request.json.JsonRequest;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.callback.Callback2;

import org.xutils.http.RequestParams;

public class FixApi {


    public static void requestFix(String copyId, String type, Callback2 callback2) {
        RequestParams request = new TokenRequest(ApiUrls.warrantyUrl);
        request.addBodyParameter("copyId", copyId);
        request.addBodyParameter("type", type);
        JsonRequest.get(request, callback2, FixRoot.class);

    }
}
