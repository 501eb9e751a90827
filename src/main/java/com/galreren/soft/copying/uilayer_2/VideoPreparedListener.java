/*
 * Starts video playback once the media player is prepared, and hides the overlay view at the same
 * moment.
 */
package com.galreren.soft.copying.uilayer_2;

import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

	final AdVideoActivity activity;
	final View overlay;

	VideoPreparedListener(AdVideoActivity activity, View overlay) {
		this.activity = activity;
		this.overlay = overlay;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Playback starts before the overlay is hidden.
		activity.videoView.start();
		overlay.setVisibility(View.GONE);
	}
}
