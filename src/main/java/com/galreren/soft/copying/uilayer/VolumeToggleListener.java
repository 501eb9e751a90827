/*
 * Toggles media volume from a button. Any nonzero level mutes the music stream, and a muted stream
 * is raised to half its maximum, with the clicked ImageView's icon switched to match.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;

import com.galreren.soft.copying.R;

class VolumeToggleListener implements View.OnClickListener{
    final BaseActivity activity;
    VolumeToggleListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioManager audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
        // The clicked view must be an ImageView, or the casts below throw.
        if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0){
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
            ((ImageView)v).setImageResource(R.drawable.sound_sel2);
        }else{
            // Integer half: a maximum of 15 gives 7.
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max, AudioManager.FLAG_PLAY_SOUND);
            ((ImageView)v).setImageResource(R.drawable.sound_sel);
        }
    }
}
