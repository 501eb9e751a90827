// Stands in for the bundled album picker's item filter (com.chosen.album.b.a): a() the types it checks, a(..) the reason to refuse an item, b(..) whether it checks the item.
package com.chosen.album.b;

import android.content.Context;

import com.chosen.album.MimeType;
import com.chosen.album.internal.entity.Item;
import com.chosen.album.internal.entity.c;

import java.util.Set;

public abstract class a {
    public abstract Set<MimeType> a();

    public abstract c a(Context context, Item item);

    protected boolean b(Context context, Item item) {
        return a().contains(item.mimeType);
    }
}
