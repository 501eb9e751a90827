// Stands in for the bundled Glide's RoundedCorners (com.bumptech.glide.load.resource.bitmap.u).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public final class u extends BitmapTransformation {
    private final int radius;

    public u(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u && ((u) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return u.class.getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((u.class.getName() + radius).getBytes(CHARSET));
    }
}
