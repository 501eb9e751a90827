/*
 * Searches by keyword, posting through a TokenFormRequest and parsing the result with
 * SearchCallback.
 */
package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SearchApi2 {
    //搜索
    public static void search(String key, boolean isCar, TaskCallback listener) {
        RequestParams params = new TokenFormRequest(ApiUrls.searchKeyUrl);
        params.addBodyParameter("word", key);
        // isCar true sends type "2", and false sends "1".
        params.addBodyParameter("type", isCar ? "2" : "1");
        x.http().post(params, new SearchCallback(listener));
    }

}
