/*
 * Checks picker items against fixed width, height and size limits. a() names GIF as the only type
 * it handles. a(Context, Item) returns null when the limits are met, and otherwise returns a
 * com.chosen.album.internal.entity.c built with code 1 and the kf5_error_gif text.
 */
package com.kf5.sdk.system.album;

import android.content.Context;
import android.graphics.Point;

import com.chosen.album.MimeType;
import com.chosen.album.internal.entity.Item;
import com.kf5.sdk.R;

import java.util.Set;

class GifSizeFilter extends com.chosen.album.b.a {

    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    GifSizeFilter(int maxWidth, int maxHeight, int maxSize) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> a() {
        return new GifTypeSet(this);
    }

    @Override
    public com.chosen.album.internal.entity.c a(Context context, Item item) {
        if(!b(context , item)){
            return null;
        }

        Point size = com.chosen.album.internal.c.d.a(context.getContentResolver(), item.a());
        // All three conditions must hold for null. With 320, 320 and 5242880, a 400x400 item whose
        // d is 2000000 gives null, while a 200x400 item gets the error object.
        if (size.x >= maxWidth && size.y >= maxHeight && item.d <= maxSize) {
            return null;

        }
        return new com.chosen.album.internal.entity.c(1, context.getString(R.string.kf5_error_gif, maxWidth, String.valueOf(com.chosen.album.internal.c.d.a(maxSize))));
    }
}
