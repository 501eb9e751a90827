/*
 * Sets an ImageView's height so that a loaded bitmap keeps its aspect ratio at a fixed width,
 * before Glide puts the bitmap into the view.
 */
package com.galreren.soft.copying.image;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class GlideBitmapListener implements RequestListener<Bitmap> {
    final int width;
    final ImageView target;

    GlideBitmapListener(int width, ImageView target) {
        this.width = width;
        this.target = target;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                   DataSource dataSource, boolean isFirstResource) {
        float ratio = (float) resource.getWidth() / (float) resource.getHeight();
        // Example: a 400x200 bitmap gives a ratio of 2.0, so a width of 600 gives a height of 300;
        // the int cast drops any fraction.
        int height = (int) ((float) this.width / ratio);
        this.target.getLayoutParams().height = height;
        // Setting the same params object back asks the view for a new layout, which changing the
        // height field alone does not do.
        this.target.setLayoutParams(this.target.getLayoutParams());
        // false lets Glide go on and put the bitmap into its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                boolean isFirstResource) {
        // On failure the height stays as it was, and false leaves the rest, such as showing the
        // error drawable, to Glide.
        return false;
    }
}
