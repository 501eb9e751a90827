// Stands in for the bundled album picker's photo metadata helper (com.chosen.album.internal.c.d): a picture's size, and a byte count in MB.
package com.chosen.album.internal.c;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.InputStream;

public final class d {
    public static Point a(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Point(options.outWidth, options.outHeight);
    }

    public static float a(long bytes) {
        return bytes / 1024f / 1024f;
    }
}
