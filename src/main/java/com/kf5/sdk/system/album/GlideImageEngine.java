package com.kf5.sdk.system.album;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.c_2;
import com.chosen.album.a.a_2;

public class GlideImageEngine implements  a_2{
    @Override
    public void a(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
                c_2.b(context)
                .f()
                .a(uri)
                .a(
                        new com.bumptech.glide.f.e()
                                .a(resizeX, resizeX)
                                .a(placeholder)
                                .e())
                .a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        c_2.b(context)
                .f()
                .a(uri)
                .a(
                        new com.bumptech.glide.f.e()
                                .a(resizeX, resizeX)
                                .a(placeholder)
                                .e())
                .a(imageView);
    }

    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        c_2.b(context)
                .a(uri)
                .a(
                        new com.bumptech.glide.f.e()
                                .a(resizeX, resizeY)
                                .a(Priority.HIGH))
                .a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        c_2.b(context)
                .g()
                .a(uri)

                .a(
                        new com.bumptech.glide.f.e()
                                .a(resizeX, resizeY)
                                .a(Priority.HIGH)
                                .g())
                .a(imageView);
    }
}
