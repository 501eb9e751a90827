/*
 * Fetches root user data for a user id by forwarding to UserRootApi.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.UserRootApi;
import com.galreren.utils.TaskCallback;

public class ConfigApi {
    public static void fetchUserRoot(int userId, TaskCallback callback) {
        UserRootApi.fetchUserRoot(userId, callback);
    }
}
