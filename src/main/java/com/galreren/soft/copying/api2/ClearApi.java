package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ProfileApi;
import com.galreren.utils.TaskCallback;

public class ClearApi {
    /**
     * Pass-through to ProfileApi.fetchProfile that takes only a callback.
     */
    public static void fetchProfile(TaskCallback callback) {
        ProfileApi.fetchProfile(callback);
    }
}
