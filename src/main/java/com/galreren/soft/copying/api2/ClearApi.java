package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ProfileRequestApi;
import com.galreren.utils.TaskCallback;

public class ClearApi {
    /**
     * Pass-through to ProfileRequestApi.fetchProfile that takes only a callback.
     */
    public static void fetchProfile(TaskCallback callback) {
        ProfileRequestApi.fetchProfile(callback);
    }
}
