/*
 * Reports 16 bytes of progress, one chunk, to the current holder after each chunk write; it does
 * nothing when no holder is set.
 */
package com.galreren.utils;

import com.galreren.soft.copying.app.CopyingApp;

class NotifyCountTask implements Runnable {
    final BleConnection owner;

    NotifyCountTask(BleConnection owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (CopyingApp.getInstance().currentHolder != null){
            CopyingApp.getInstance().currentHolder.onProgress(16);
        }
    }
}
