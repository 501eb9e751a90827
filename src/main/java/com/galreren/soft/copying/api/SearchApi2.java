package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class SearchApi2 {
    //搜索
    public static void search(String key, boolean isCar, TaskCallback listener) {
        g params = new TokenFormRequest(ApiUrls.searchKeyUrl);
        params.b("word", key);
        params.b("type", isCar ? "2" : "1");
        c.d().a(params, new SearchCallback(listener));
    }

}
