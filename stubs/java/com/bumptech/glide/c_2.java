// Stands in for the bundled Glide's entry point and request builder (com.bumptech.glide.c_2), loading through the real Glide 4.9.0.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.f.a.h;
import com.bumptech.glide.f.d;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public final class c_2 {
    private final RequestManager manager;
    private RequestOptions options;

    private c_2(RequestManager manager) {
        this.manager = manager;
    }

    /** Glide.with(context). */
    public static c_2 a(Context context) {
        return new c_2(Glide.with(context));
    }

    /** Glide.with(fragment). */
    public static c_2 a(Fragment fragment) {
        return new c_2(Glide.with(fragment));
    }

    /** Glide.with(context). */
    public static c_2 b(Context context) {
        return a(context);
    }

    /** Options applied to every request started from here. */
    public c_2 b(RequestOptions options) {
        this.options = options;
        return this;
    }

    /** asBitmap(). */
    public Request<Bitmap> f() {
        return new Request<>(manager.asBitmap(), options);
    }

    public Request<Drawable> a(String url) {
        return new Request<>(manager.asDrawable(), options).a(url);
    }

    /** load(resource id). */
    public Request<Drawable> a(int resourceId) {
        return new Request<>(manager.load(resourceId), options);
    }

    /** load(model): a uri, a resource id or a url. */
    public Request<Drawable> a(Object model) {
        return new Request<>(manager.load(model), options);
    }

    /** asGif(). */
    public Request<com.bumptech.glide.load.resource.gif.GifDrawable> g() {
        return new Request<>(manager.asGif(), options);
    }

    public Request<Drawable> a(File file) {
        return new Request<>(manager.load(file), options);
    }

    public Request<Drawable> a(Bitmap bitmap) {
        return new Request<>(manager.load(bitmap), options);
    }

    /** clear(view). */
    public void a(ImageView view) {
        manager.clear(view);
    }

    public static final class Request<T> {
        private RequestBuilder<T> builder;

        Request(RequestBuilder<T> builder, RequestOptions options) {
            this.builder = options == null ? builder : builder.apply(options);
        }

        /** load(url). */
        public Request<T> a(String url) {
            builder = builder.load(url);
            return this;
        }

        /** load(uri). */
        public Request<T> a(android.net.Uri uri) {
            builder = builder.load(uri);
            return this;
        }

        /** into(target) for the bundled copy's SimpleTarget. */
        public void a(final com.bumptech.glide.f.a.f<T> target) {
            builder.into(new com.bumptech.glide.request.target.SimpleTarget<T>() {
                public void onResourceReady(T resource, @Nullable com.bumptech.glide.request.transition.Transition<? super T> transition) {
                    target.a(resource, null);
                }
            });
        }

        /** apply(options). */
        public Request<T> a(RequestOptions options) {
            builder = builder.apply(options);
            return this;
        }

        /** listener(listener). */
        public Request<T> a(RequestListener<T> listener) {
            builder = builder.listener(listener);
            return this;
        }

        /** listener(listener) for the bundled copy's RequestListener. */
        public Request<T> a(final d<T> listener) {
            return a(new RequestListener<T>() {
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                    return listener.a(e, model, new h<>(target), isFirstResource);
                }

                public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                    return listener.a(resource, model, new h<>(target), dataSource, isFirstResource);
                }
            });
        }

        /** into(view). */
        public void a(ImageView view) {
            builder.into(view);
        }
    }
}
