/*
 * Extracts one frame from a video on a background thread and delivers it on the UI thread.
 * doInBackground hands off to extractFrame and onPostExecute to showFrame. The bitmap goes to the
 * callback when no view was given; otherwise Glide loads it into the view. A failed extraction
 * yields null, which follows the same path.
 */
package com.galreren.soft.copying.api;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.utils.ErrorReporter;
import com.galreren.utils.TaskCallback;

import java.util.HashMap;

final class VideoFrameTask extends AsyncTask<Void, Void, Bitmap> {
    final TaskCallback callback;
    final String path;
    final ImageView view;

    VideoFrameTask(String file, ImageView view, TaskCallback callback) {
        path = file;
        this.view = view;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(Void[] params) {
        return extractFrame(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showFrame(result);
    }

    protected Bitmap extractFrame(Void... params) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // From API 14 on, the overload that takes a header map is used, here with an empty
                // map; older versions take only the path.
                if (Build.VERSION.SDK_INT >= 14) {
                    retriever.setDataSource(path, new HashMap<String, String>());
                } else {
                    retriever.setDataSource(path);
                }
                // With no time argument, the retriever picks a representative frame.
                Bitmap bitmap = retriever.getFrameAtTime();
                return bitmap;
            } finally {
                // Released in finally, so the retriever is freed even when setDataSource or frame
                // capture throws.
                retriever.release();
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    protected void showFrame(Bitmap result) {
        // Exceptions thrown by the callback are swallowed so they cannot escape onPostExecute.
        // When a view is given, the callback is never called.
        if (view == null) {
            try {
                callback.onSuccess(result);
            } catch (Exception ignored) {

            }
        } else {
            // Glide loads the frame with options from GlideOptions.roundedOptions, built from the
            // dp4 dimension resource.
            Glide
                    .with(AppConfig.context)
                    .load(result)
                    .apply(
                        GlideOptions.roundedOptions(
                                AppConfig.context, R.dimen.dp4))
                    .into(view);
        }
    }
}
