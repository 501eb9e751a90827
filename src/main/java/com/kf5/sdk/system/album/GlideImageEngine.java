/*
 * Loads picker images into ImageViews with Glide in four ways. The two variants taking a Drawable
 * decode as a static bitmap, scale to resizeX by resizeX, show the placeholder while loading and
 * center-crop. The two variants taking resizeX and resizeY load at the requested size with high
 * priority. Of those two, one uses Glide's default decoding and the other forces GIF decoding.
 */
package com.kf5.sdk.system.album;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chosen.album.a.a_2;

public class GlideImageEngine implements  a_2{
    @Override
    public void a(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
                Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(
                        new com.bumptech.glide.request.RequestOptions()
                                .override(resizeX, resizeX)
                                .placeholder(placeholder)
                                .centerCrop())
                .into(imageView);
    }

    @Override
    public void b(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        // Builds exactly the same request as the placeholder variant of a, so a change to one is
        // not picked up by the other.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(
                        new com.bumptech.glide.request.RequestOptions()
                                .override(resizeX, resizeX)
                                .placeholder(placeholder)
                                .centerCrop())
                .into(imageView);
    }

    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Without asBitmap, Glide chooses the decoder for the source, and no placeholder or crop
        // is applied.
        Glide.with(context)
                .load(uri)
                .apply(
                        new com.bumptech.glide.request.RequestOptions()
                                .override(resizeX, resizeY)
                                .priority(Priority.HIGH))
                .into(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif makes the load fail for sources that are not GIFs; dontAnimate is added only on
        // this request.
        Glide.with(context)
                .asGif()
                .load(uri)

                .apply(
                        new com.bumptech.glide.request.RequestOptions()
                                .override(resizeX, resizeY)
                                .priority(Priority.HIGH)
                                .dontAnimate())
                .into(imageView);
    }
}
