/*
 * Maps localized message text to bundled mp3 file names and plays the matching file through
 * AudioPlayer. The constructor reads each string resource in the app's current locale and uses its
 * text as the key, so callers pass the displayed message text rather than a resource id. The keys
 * include the same error string resources that BleMessageHandler shows. getInstance compares the
 * cached locale with the current configuration and rebuilds the singleton when they differ, so
 * lookups follow a language change. play keeps the last player so that stop can release it.
 */
package com.galreren.soft.copying.manager;

import android.media.MediaPlayer;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.audio.player.AudioPlayer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SoundPlayer {
	
	/**
	 * Not final because getInstance replaces it. It is built when the class loads, so
	 * CopyingApp.getInstance() must already return the application at that point.
	 */
	private static SoundPlayer instance = new SoundPlayer();
	
	/**
	 * Holds the player from the latest successful play. It stays null until a matching text has
	 * been played.
	 */
	private MediaPlayer player;
	/**
	 * Keys are resource text in the captured locale; values are file names handed to
	 * AudioPlayer.play.
	 */
	private Map<String, String> soundFiles;
	/**
	 * This initializer runs before the constructor body and records the locale that the keys were
	 * resolved in.
	 */
	private final Locale locale = CopyingApp.getInstance().getResources().getConfiguration().locale;
	
	/**
	 * Keys are resolved in the current locale; getInstance builds them anew after a language
	 * change. If two resources share the same text, the later put wins.
	 */
	public SoundPlayer(){
		soundFiles = new HashMap<String, String>();
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag212), "tag212.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag213), "tag213.mp3");

		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag215), "tag215.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag216), "tag216.mp3");
		
	
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag218), "tag218.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag219), "tag219.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag221), "tag221.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag222), "tag222.mp3");
		
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag224), "tag224.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag225), "tag225.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag227), "tag227.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag228), "tag228.mp3");
		
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag230), "tag230.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag231), "tag231.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag233), "tag233.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag234), "tag234.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag235), "tag235.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag235_), "tag235_.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag248_), "tag248_.mp3");
		
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag369), "tag369.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag415), "tag415.mp3");
		
			
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag370), "tag370.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag371), "tag371.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag372), "tag372.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag377), "tag377.mp3");
		// The once_key entry follows the same text-to-file pattern as the tag entries.
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.once_key), "once_key.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag430), "tag430.mp3");
		
		// This group and the onERROR group below are keyed by the same string resources that
		// BleMessageHandler uses for its messages, so playing that message text finds its sound.
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.noresponse_008Lite), "noresponse_008Lite.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.ERROR_WIRELESS_WRITE), "ERROR_WIRELESS_WRITE.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.checkerr_008Lite), "checkerr_008Lite.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.checkerr_007), "checkerr_007.mp3");
		
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_007_OLDERVER), "onERROR_007_OLDERVER.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_BUSY), "onERROR_BUSY.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_CHILD_CHECK), "onERROR_CHILD_CHECK.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_007CHILD_CHECK), "onERROR_007CHILD_CHECK.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_068CHILD_CHECK), "onERROR_068CHILD_CHECK.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_LOW_POWER), "onERROR_LOW_POWER.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_TIMEOUT_CHILD_FLASH), "onERROR_TIMEOUT_CHILD_FLASH.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_TIMEOUT_COMMOND), "onERROR_TIMEOUT_COMMOND.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_UNDEFINED_COMMOND), "onERROR_UNDEFINED_COMMOND.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_UNDEFINED_ENCODE), "onERROR_UNDEFINED_ENCODE.mp3");

		// Here the file name does not follow the resource name; for example, tag127 maps to
		// onERROR_ERROR_CHILD_INFO.mp3 and tag130 maps to onERROR_ZJBZC2WLJ.mp3.
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag127), "onERROR_ERROR_CHILD_INFO.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag128), "onERROR_INNER_WORK.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_TIMEOUT_APP), "onERROR_TIMEOUT_APP.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag129), "onERROR_HASBATTERY.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_007CHILD_NORES), "onERROR_007CHILD_NORES.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_007CHILD_NOSUPPORT), "onERROR_007CHILD_NOSUPPORT.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.onERROR_618CHILD), "onERROR_618CHILD.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag130), "onERROR_ZJBZC2WLJ.mp3");

		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.confirm_pinlv), "confirm_pinlv.mp3");
		soundFiles.put(CopyingApp.getInstance().getResources().getString(R.string.tag362), "tag362.mp3");
	}
	
	public static SoundPlayer getInstance() {
		// Locale.equals compares language, country and variant. After a language switch the next
		// call builds a fresh map, and a player started by the replaced instance can no longer be
		// reached through stop.
		if (!instance.locale.equals(CopyingApp.getInstance().getResources().getConfiguration().locale)) instance = new SoundPlayer();
		return instance;
	}
	
	public void play(String resourceCode){
		// The lookup is an exact text match. Text with no entry plays nothing and leaves player
		// unchanged; this includes a string resolved in a different locale.
		String soundFileName = soundFiles.get(resourceCode);
		if(soundFileName != null){
			// The earlier player is not released here, so only the most recent one can be reached
			// by stop.
			player = AudioPlayer.play(CopyingApp.getInstance(), soundFileName, null);
		}
    	
	}
	
	public void stop() {
		try {
			// Before any play, player is null; the exception that follows is caught, so stop does
			// nothing.
			player.release();
		} catch (Exception e) {
		}
	}
}
