/*
 * Lazily created, process-wide Handler bound to the main Looper, so messages and runnables posted
 * through it run on the main thread.
 */
package com.galreren.utils;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    private static MainHandler instance;

    private MainHandler() {
	}
    
    private MainHandler(Looper looper) {
    	super(looper);
    }
    
    public static synchronized MainHandler getInstance() {
        if (instance == null)
            instance = new MainHandler(Looper.getMainLooper());
        return instance;
    }
}
