/*
 * Fetches the category list through CategoryApi and reports via the given callback.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.CategoryApi;
import com.galreren.utils.TaskCallback;

public class ProfileApi {
    public static void fetchCategories(TaskCallback callback) {
        CategoryApi.fetchCategories(callback);
    }
}
