// Stands in for the bundled video player screen (com.chosen.videoplayer.ui.VideoPlayActivity): an empty screen given the video's path and name.
package com.chosen.videoplayer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class VideoPlayActivity extends Activity {
    public static void start(Context context, String path, String name) {
        context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("path", path).putExtra("name", name));
    }
}
