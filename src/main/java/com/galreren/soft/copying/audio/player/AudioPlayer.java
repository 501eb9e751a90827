/*
 * Plays a sound stored in the app's assets. play builds a MediaPlayer, points it at the asset's
 * bytes and prepares it asynchronously. PlayStartListener then starts it, and
 * PlayCompletionListener releases it when playback ends before calling the optional listener.
 */
package com.galreren.soft.copying.audio.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 音频播放器。
 */
public class AudioPlayer {

    /**
     * 播放一段语音。
     *
     * @param context    上下文
     * @param filePath   assets目录下的语音文件路径
     * @param onComplete 播放结束的回调函数，可以为null
     */
    public static MediaPlayer play(Context context, String filePath, MediaPlayer.OnCompletionListener onComplete) {
        MediaPlayer playerRet = new MediaPlayer();
        try {
            AssetManager assetManager = context.getAssets();
            AssetFileDescriptor fd = assetManager.openFd(filePath);
            try {
                // Assets sit inside the packed app file, so the start offset and length pick out
                // just this file's bytes; the finally closes the descriptor even if setDataSource
                // throws.
                playerRet.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                fd.close();
            }
            playerRet.setOnPreparedListener(new PlayStartListener());
            playerRet.setOnCompletionListener(new PlayCompletionListener(onComplete));
            playerRet.prepareAsync();
        } catch (IOException e) {
            // A missing asset or a failed setDataSource is only logged, and the player is still
            // returned without being prepared, so it will not start.
            e.printStackTrace();
        }
        return playerRet;
    }

}
