/*
 * Logs the path list passed to a(List, List) at error level under the tag onSelected; nothing else
 * is done with the lists.
 */
package com.kf5.sdk.system.album;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import java.util.List;

final class SelectListener implements com.chosen.album.c.c {
    @Override
    public void a(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
