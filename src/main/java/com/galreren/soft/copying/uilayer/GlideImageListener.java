/*
 * Glide request listener for the key detail screen. Both of its hooks return false, so Glide keeps
 * its normal handling on failure and sets the loaded drawable on the target on success.
 */
package com.galreren.soft.copying.uilayer;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideImageListener implements RequestListener<Drawable> {
    final KeyDetailActivity activity;

    GlideImageListener(KeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the resource on the target itself.
        return false;
    }
}
