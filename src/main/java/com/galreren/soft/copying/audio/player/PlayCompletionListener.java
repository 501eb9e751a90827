/*
 * Releases a finished MediaPlayer, then tells the caller's optional listener that playback ended.
 */
package com.galreren.soft.copying.audio.player;

import android.media.MediaPlayer;

final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final MediaPlayer.OnCompletionListener completionListener;

    PlayCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        if (this.completionListener != null) {
            // null is passed because mp has just been released and must not be used any further.
            this.completionListener.onCompletion(null);
        }
    }
}
