/*
 * Delayed close for a full progress dialog: empties the bar, then closes without going through the
 * delayed dismiss.
 */
package com.galreren.soft.copying.dialog;

class ProgressDismissTask implements Runnable {
    final ProgressDialog owner;

    ProgressDismissTask(ProgressDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setProgressValue(0);
        owner.dismissImmediately();
    }
}
