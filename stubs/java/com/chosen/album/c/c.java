// Stands in for the bundled album picker's selection listener (com.chosen.album.c.c).
package com.chosen.album.c;

import android.net.Uri;

import java.util.List;

public interface c {
    void a(List<Uri> uriList, List<String> pathList);
}
