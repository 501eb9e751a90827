/*
 * Streams a help video from ApiUrls.kbjVideoUrl into a VideoView with standard media controls and
 * starts playback as soon as the screen is created.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

public class HelpActivity extends BaseActivity {
	private VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		// Must run before playHelpVideo because it assigns videoView.
		initViews();
		playHelpVideo();
	}
	
	private void playHelpVideo() {
		videoView.setMediaController(new MediaController(this));
		videoView.setVideoPath(ApiUrls.kbjVideoUrl);
		videoView.start();
	}
	
	void initViews() {
		((TextView)findViewById(R.id.titleTxt)).setText(CopyingApp.getInstance().getString(R.string.tag359));
		videoView = (VideoView) findViewById(R.id.videoView);
	}
	
	@Override
	protected void onDestroy() {
		// Stops playback before the normal teardown so the player is released when the screen
		// closes.
		videoView.stopPlayback();
		super.onDestroy();
	}
}
