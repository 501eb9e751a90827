/*
 * Starts a MediaPlayer as soon as its asynchronous preparation finishes.
 */
package com.galreren.soft.copying.audio.player;

import android.media.MediaPlayer;

final class PlayStartListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
