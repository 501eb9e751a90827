// Stands in for the kf5 SDK's screen size helper (com.kf5.sdk.im.utils.ScreenUtils).
package com.kf5.sdk.im.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
