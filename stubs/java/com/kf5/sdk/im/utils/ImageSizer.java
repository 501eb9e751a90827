// Stands in for the kf5 SDK's image bubble sizer (com.kf5.sdk.im.utils.ImageSizer): fits the picture into a third of the screen, keeping its shape.
package com.kf5.sdk.im.utils;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class ImageSizer {
    public static SizeInfo computeSize(int width, int height, ImageView view, int screenWidth, int screenHeight) {
        return computeSize(width, height, screenWidth, screenHeight);
    }

    public static SizeInfo computeSize(String path, ImageView view) {
        return computeSize(path, view, 3 * 240, 3 * 240);
    }

    public static SizeInfo computeSize(String path, ImageView view, int screenWidth, int screenHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return computeSize(options.outWidth, options.outHeight, screenWidth, screenHeight);
    }

    public static SizeInfo computeSize(int width, int height, int screenWidth, int screenHeight) {
        SizeInfo info = new SizeInfo();
        if (width > 0 && height > 0) {
            float scale = Math.min(1f, Math.min(screenWidth / 3f / width, screenHeight / 3f / height));
            info.width = Math.max(1, (int) (width * scale));
            info.height = Math.max(1, (int) (height * scale));
        }
        return info;
    }

    public static class SizeInfo {
        public int width;
        public int height;
    }
}
