/*
 * Sets up a VideoView with a standard MediaController and starts playing the intent's data Uri as
 * soon as the screen is created. Playback is stopped when the activity is destroyed.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.galreren.soft.copying.R;

/**
 * Plays the video whose Uri is the intent's data.
 */
public class VideoActivity extends BaseActivity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        videoView = (VideoView) findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(getIntent().getData());
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback releases the VideoView's media player, so playback does not outlive the
        // screen.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
