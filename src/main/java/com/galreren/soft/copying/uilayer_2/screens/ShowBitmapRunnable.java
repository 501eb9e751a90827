/*
 * Main-thread task posted by BitmapLoadListener that loads the already decoded bitmap into the
 * listener's image view through Glide, with rounded corners sized by the dp4 dimension and the
 * listener's activity as context.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.image.GlideOptions;

class ShowBitmapRunnable implements Runnable {

    final BitmapLoadListener listener;
    final Bitmap bitmap;

    ShowBitmapRunnable(BitmapLoadListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Glide.with(listener.activity)
                .load(bitmap)
                .apply(GlideOptions.roundedOptions(listener.activity,
                        R.dimen.dp4))
                .into(listener.imageView);
    }
}
