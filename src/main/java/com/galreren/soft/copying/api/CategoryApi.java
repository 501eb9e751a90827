package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.g;
import org.xutils.c;

/**
 * Api wrappers about copying advert.
 */
public class CategoryApi {

    /**
     * Requests type 1 from getAdUrl with no token, unlike the other calls here.
     */
    public static void fetchCategories(TaskCallback callback) {
        g params = new g();
        params.b(ApiUrls.getAdUrl);
        params.b("type", "1");
        c.d().a(params, new AdCallback(callback));
    }

}
