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

    /** override(width, height). */
    public e a(int width, int height) {
        override(width, height);
        return this;
    }

    /** placeholder(drawable). */
    public e a(android.graphics.drawable.Drawable drawable) {
        placeholder(drawable);
        return this;
    }

    /** priority(priority). */
    public e a(com.bumptech.glide.Priority priority) {
        priority(priority);
        return this;
    }

    /** centerCrop(). */
    public e e() {
        centerCrop();
        return this;
    }

    /** dontAnimate(). */
    public e g() {
        dontAnimate();
        return this;
    }

    /** error(resourceId). */
    public e b(int resourceId) {
        error(resourceId);
        return this;
    }
}
