package com.galreren.soft.copying.api;

import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import org.xutils.c;
import org.xutils.http.g;

public class SearchApi {
    /**
     * Finds the cars and doors matching the words read from a picture (the OCR words_result JSON);
     * the listener gets the list.
     */
    public static void search(Object words, TaskCallback listener) {
        g params = new TokenFormRequest(ApiUrls.userSearchUrl);
        params.b("word", String.valueOf(words));
        c.d().a(params, new CarSearchCallback(listener));
    }
}
