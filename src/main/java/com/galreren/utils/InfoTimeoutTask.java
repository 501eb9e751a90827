package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;

/**
 * A command-9 read got no answer in time: it is given up and the keep-alive poll resumes.
 */
class InfoTimeoutTask implements Runnable {
    @Override
    public void run() {
        CopyingApp.getInstance().appHelper.setConnecting(false);
        CopyTaskHelper.startCopy();
    }
}
