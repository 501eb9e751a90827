// Stands in for the bundled album picker's media item (com.chosen.album.internal.entity.Item): a() its uri, d its size.
package com.chosen.album.internal.entity;

import android.net.Uri;

import com.chosen.album.MimeType;

public class Item {
    public final MimeType mimeType;
    public final long d;
    private final Uri uri;

    public Item(MimeType mimeType, Uri uri, long size) {
        this.mimeType = mimeType;
        this.uri = uri;
        this.d = size;
    }

    public Uri a() {
        return uri;
    }
}
