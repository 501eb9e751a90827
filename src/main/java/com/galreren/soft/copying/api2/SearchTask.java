/*
 * Forwards an untyped search argument and a listener unchanged to SearchApi.search.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.SearchApi;
import com.galreren.utils.TaskCallback;

public class SearchTask {

    public static void sendRequest(Object param, TaskCallback listener) {
        SearchApi.search(param, listener);
    }
}
