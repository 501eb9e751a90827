/*
 * A HashSet preloaded with MimeType.GIF that keeps a reference to the GifSizeFilter whose a()
 * creates it.
 */
package com.kf5.sdk.system.album;

import com.chosen.album.MimeType;

import java.util.HashSet;

class GifTypeSet extends HashSet<MimeType>{
    final GifSizeFilter  outerFilter;

    GifTypeSet(GifSizeFilter outerFilter){
        this.outerFilter = outerFilter;
        add(MimeType.GIF);
    }
}
