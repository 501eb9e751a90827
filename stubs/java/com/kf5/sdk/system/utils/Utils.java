// Stands in for the kf5 SDK's helpers (com.kf5.sdk.system.utils.Utils): times are in seconds, types are file extensions.
package com.kf5.sdk.system.utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class Utils {
    public static String formatTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static boolean isImageType(String type) {
        return type != null && Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp").contains(type.toLowerCase());
    }

    public static boolean isFileType(String type) {
        return type != null && !type.isEmpty() && !isImageType(type) && !Arrays.asList("mp4", "3gp", "amr").contains(type.toLowerCase());
    }
}
