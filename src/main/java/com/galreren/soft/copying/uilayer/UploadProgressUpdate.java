/*
 * UI-thread step that hands one progress sample to KeyDetailActivity.updateProgress; the sizes are
 * captured when posted, so each update shows its own values.
 */
package com.galreren.soft.copying.uilayer;

class UploadProgressUpdate implements Runnable{
    final UploadProgressCallback owner;
    final long totalSize, currentSize;
    UploadProgressUpdate(UploadProgressCallback $owner, long $totalSize, long $currentSize) {
        this.owner = $owner;
        this.totalSize = $totalSize;
        this.currentSize = $currentSize;
    }
    @Override
    public void run() {
        owner.activity.updateProgress(totalSize, currentSize);
    }
}
