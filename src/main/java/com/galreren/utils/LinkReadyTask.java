package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;

/**
 * Runs once the first poll has made the link writable: the action the user asked for before the
 * link was ready runs now.
 */
class LinkReadyTask implements Runnable {
    @Override
    public void run() {
        if (CopyTaskHelper.enabled && CopyingApp.getInstance().appHelper.isWriteReady()
                && CopyingApp.getInstance().currentHolder != null) {
            CopyingApp.getInstance().currentHolder.dispatchAction();
        }
    }
}
