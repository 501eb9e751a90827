/*
 * Starts a background task that pulls a frame from a video file. It hands the frame to the
 * callback, or shows it in the view when one is given.
 */
package com.galreren.soft.copying.api;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.galreren.utils.TaskCallback;

public class ThumbnailLoader {
    public static AsyncTask loadThumbnail(String file, TaskCallback callback) {
        return loadThumbnail(file, callback, null);
    }

    public static AsyncTask loadThumbnail(String file, TaskCallback callback, ImageView view) {
        VideoFrameTask task = new VideoFrameTask(file, view, callback);
        task.execute();
        return task;
    }
}
