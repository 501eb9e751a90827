/*
 * Builds Glide request options that share one loading placeholder and one failure image, with
 * rounded corners where asked. It also loads a bitmap from a URL built by ApiUrls into an
 * ImageView, and GlideBitmapListener adjusts that view's height to match the picture.
 */
package com.galreren.soft.copying.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galreren.soft.copying.R;
import com.galreren.utils.ApiUrls;

public class GlideOptions {

    public static RequestOptions defaultOptions() {
        return applyDefaults(new RequestOptions());
    }

    public static RequestOptions optionsFor(Context context) {
        // The corner radius comes from the dp10 dimension resource.
        return roundedOptions(context, R.dimen.dp10);
    }

    public static RequestOptions roundedOptions(Context context, int radiusDimen) {
        // getDimensionPixelSize converts the dimension to whole pixels for the screen density.
        int radius = context.getResources().getDimensionPixelSize(radiusDimen);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        applyDefaults(options);
        return options;
    }

    public static void load(Context context, int width, String uri, ImageView target) {
        // No corners are rounded here; the width in pixels goes to GlideBitmapListener, which
        // sizes the view height from it.
        Glide.with(context)
                .asBitmap()
                .load(ApiUrls.buildUrl(uri))
                .apply(defaultOptions())
                .listener(new GlideBitmapListener(width, target))
                .into(target);
    }

    /**
     * Returns the options with both drawables set, so callers can keep chaining.
     */
    public static RequestOptions applyDefaults(RequestOptions options) {
        return options.placeholder(R.drawable.ic_picture_loading)
                .error(R.drawable.ic_picture_loadfailed);
    }
}
