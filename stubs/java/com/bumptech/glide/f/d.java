// Stands in for the bundled Glide's RequestListener (com.bumptech.glide.f.d): a(..4) = onLoadFailed, a(..5) = onResourceReady.
package com.bumptech.glide.f;

import android.support.annotation.Nullable;

import com.bumptech.glide.f.a.h;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface d<R> {
    boolean a(@Nullable GlideException e, Object model, h<R> target, boolean isFirstResource);

    boolean a(R resource, Object model, h<R> target, DataSource dataSource, boolean isFirstResource);
}
