/*
 * Runnable posted by DeviceSearchFinishCallback that finishes that callback's DeviceSearchActivity
 * when it runs.
 */
package com.galreren.soft.copying.uilayer;

class FinishActivityTask implements Runnable {
    final DeviceSearchFinishCallback callback;

    FinishActivityTask(DeviceSearchFinishCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.finish();
    }
}
