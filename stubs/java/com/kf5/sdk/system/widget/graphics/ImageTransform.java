// Stands in for the kf5 SDK's bubble image transformation (com.kf5.sdk.system.widget.graphics.ImageTransform): scales to the bubble size.
package com.kf5.sdk.system.widget.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ImageTransform extends BitmapTransformation {
    private final int width;
    private final int height;

    public ImageTransform(Context context, int width, int height, boolean fromAgent, boolean video) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return Bitmap.createScaledBitmap(toTransform, width, height, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("kf5.ImageTransform" + width + "x" + height).getBytes());
    }
}
