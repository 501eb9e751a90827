package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;

/**
 * The copier did not answer in time: the link is freed and the next command goes out.
 */
class ReplyTimeoutTask implements Runnable {
    @Override
    public void run() {
        CopyingApp.getInstance().appHelper.setConnecting(false);
        CopyTaskHelper.sendNext();
    }
}
