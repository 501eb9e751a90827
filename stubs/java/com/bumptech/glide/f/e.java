// Stands in for the bundled Glide's RequestOptions (com.bumptech.glide.f.e), on the real RequestOptions.
package com.bumptech.glide.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class e extends RequestOptions {
    /** bitmapTransform(transformation). */
    public static e a(Transformation<Bitmap> transformation) {
        e options = new e();
        options.transform(transformation);
        return options;
    }

    /** placeholder(resourceId). */
    public e a(int resourceId) {
        placeholder(resourceId);
        return this;
    }

    /** error(resourceId). */
    public e b(int resourceId) {
        error(resourceId);
        return this;
    }
}
