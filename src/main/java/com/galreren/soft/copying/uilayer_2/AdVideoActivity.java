/*
 * Plays the video at the path given in the "data" extra with a MediaCtr controller. The
 * progressBar4 view goes to both a click listener and the prepared listener, and the no view gets
 * a CloseClickListener.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.customview.MediaCtr;
import com.galreren.soft.copying.uilayer.BaseActivity;

public class AdVideoActivity extends BaseActivity {

    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_video);
        videoView = (VideoView) findViewById(R.id.videoView3);
        videoView.setMediaController(new MediaCtr(this));
        View v = findViewById(R.id.progressBar4);
        v.setOnClickListener(new HideViewClickListener(this,v));
        // The prepared listener is attached before setVideoPath starts preparation, so it cannot
        // miss the event.
        videoView.setOnPreparedListener(new VideoPreparedListener(this,v));
        videoView.setVideoPath(getIntent().getStringExtra("data"));
        findViewById(R.id.no).setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
