/*
 * Passes start, types and the callback unchanged to ArticleListLoader.fetchList.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ArticleListLoader;
import com.galreren.utils.TaskCallback;

public class QueryApi {
    public static void fetchList(int start, int types, TaskCallback callback) {
        ArticleListLoader.fetchList(start, types, callback);
    }
}
