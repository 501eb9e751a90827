/*
 * Glide listener that, once a bitmap is ready, posts a ShowBitmapRunnable to the main handler;
 * that task loads the bitmap again with rounded-corner options into the stored image view.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galreren.utils.MainHandler;

class BitmapLoadListener implements RequestListener<Bitmap> {

    final BaseFeedbackActivity activity;
    final ImageView imageView;

    BitmapLoadListener(BaseFeedbackActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's normal handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

        MainHandler.getInstance().post(new ShowBitmapRunnable(this, resource));
        // Returning false also lets Glide deliver the resource to its own target as usual.
        return false;
    }
}
