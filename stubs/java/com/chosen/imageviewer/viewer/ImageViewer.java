// Stands in for the bundled image viewer (com.chosen.imageviewer.viewer.ImageViewer): opens the chosen picture with the system's viewer.
package com.chosen.imageviewer.viewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

public class ImageViewer {
    public static void show(Context context, String savePath, boolean download, int index, List<String> urls) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls.get(Math.max(index, 0)))));
    }
}
