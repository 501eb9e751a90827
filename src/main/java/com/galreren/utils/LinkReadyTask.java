package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;

/**
 * Runs once the first poll has made the link writable: the holder starts, and the action the
 * user asked for before the link was ready runs now.
 */
class LinkReadyTask implements Runnable {
    @Override
    public void run() {
        ActionCallback holder = CopyingApp.getInstance().currentHolder;
        if (holder == null || !CopyingApp.getInstance().appHelper.isWriteReady()) {
            return;
        }
        holder.onStart();
        if (CopyTaskHelper.enabled) {
            holder.dispatchAction();
        }
    }
}
