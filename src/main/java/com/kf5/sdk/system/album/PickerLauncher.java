/*
 * Opens the album picker from an Activity, either for images only or for all media types. Both
 * entry points build the same chain and differ only in the MimeType set. The caller's requestCode
 * is handed to the final e call of the chain.
 */
package com.kf5.sdk.system.album;

import android.app.Activity;

import com.chosen.album.MimeType;
import com.chosen.album.a_2;
import com.kf5.sdk.R;

import java.util.Set;

public final class PickerLauncher {

    public static void openImagePicker(Activity activity, int requestCode) {
        launchPicker(MimeType.ofImage(), activity, requestCode);
    }

    public static void openAllPicker(Activity activity, int requestCode) {
        launchPicker(MimeType.ofAll(), activity, requestCode);
    }

    private static void launchPicker(Set<MimeType> mimeTypes, Activity activity, int requestCode) {
        a_2.a(activity)
                .a(mimeTypes, false)
                .a(true)
                .b(false)

                .a(new com.chosen.album.internal.entity.b(true, "com.zhihu.matisse.sample.fileprovider", "test"))

                .a(1)

                .a(new GifSizeFilter(320, 320, 5 * 1024 * 1024))

                .d(activity.getResources().getDimensionPixelSize(R.dimen.kf5_grid_expected_size))

                .c(1)
                .a(0.85f)
                .a(new GlideImageEngine())
                .a(new SelectListener())
                .c(true)
                .b(50)
                .d(true)
                .a(new CheckListener())
                .e(requestCode);
    }
}
