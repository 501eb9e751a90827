/*
 * Posts a video entry, with its flag, plan id, video URL and cover files, by forwarding them to
 * ContentPoster.post.
 */
package com.galreren.soft.copying.api2;

import com.galreren.soft.copying.api.ContentPoster;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.List;

public class VideoUploadApi {
    public static void post(boolean onOroff, int planId, String videoUrl, List<File> videoCoverUrls, TaskCallback callback) {
        ContentPoster.post(onOroff, planId, videoUrl, videoCoverUrls, callback);
    }
}
