/*
 * Glide listener that runs once a remote photo for a PhotoPickAdapter cell has loaded as a Bitmap.
 * It writes the bitmap as a PNG into the app's external pictures directory, under the file name
 * fixed for that position, and stores the absolute path in the adapter's picPaths at the same
 * index. Both callbacks return false, so Glide still puts the image into its target.
 */
package com.galreren.soft.copying.adapter;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class BitmapSaveListener implements RequestListener<Bitmap> {
    final PhotoPickAdapter adapter;
    final int position;

    BitmapSaveListener(PhotoPickAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // On the first save the path list is padded with one null per remote photo so
        // set(position, ...) has a slot; for example, three photos give [null, null, null] before
        // one index is filled.
        if (adapter.picPaths.size() == 0) {
            for (Object o : adapter.photos) {
                adapter.picPaths.add(null);
            }
        }
        File dir = BaseActivity.currentInstance.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File output = new File(dir, PhotoPickAdapter.photoFileNames[position]);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(output);
            resource.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The path is stored only after compress returns; if the file cannot be opened the
            // slot stays null, and needsRefresh keeps reporting that state.
            adapter.picPaths.set(position, output.getAbsolutePath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}
