package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SearchApi {
    /**
     * Finds the cars and doors matching the words read from a picture (the OCR words_result JSON);
     * the listener gets the list.
     */
    public static void search(Object words, TaskCallback listener) {
        RequestParams params = new TokenFormRequest(ApiUrls.userSearchUrl);
        params.addBodyParameter("word", String.valueOf(words));
        x.http().post(params, new CarSearchCallback(listener));
    }
}
