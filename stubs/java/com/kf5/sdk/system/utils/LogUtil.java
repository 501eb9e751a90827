// Stands in for the kf5 SDK's logger (com.kf5.sdk.system.utils.LogUtil).
package com.kf5.sdk.system.utils;

import android.util.Log;

public class LogUtil {
    public static void log(String message) {
        Log.i("kf5", message);
    }
}
