/*
 * Posts one form request to the advert URL with body parameter type set to 1, and passes the
 * response to an AdCallback that wraps the caller's callback.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Api wrappers about copying advert.
 */
public class CategoryApi {

    public static void fetchCategories(TaskCallback callback) {
        RequestParams params = new RequestParams();
        params.setUri(ApiUrls.getAdUrl);
        params.addBodyParameter("type", "1");
        x.http().post(params, new AdCallback(callback));
    }

}
