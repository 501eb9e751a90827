/*
 * Runs on the UI thread with the result of adapter.enable() and acts only when that call returned
 * false.
 */
package com.galreren.soft.copying.uilayer;

class EnableResultRunnable implements Runnable {
    final BluetoothEnableThread thread;
    final boolean enabled;

    EnableResultRunnable(BluetoothEnableThread thread, boolean enabled) {
        this.thread = thread;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // A true result needs nothing here; only false shows the off state.
        if (enabled) return;
        thread.activity.showBluetoothOff();
    }
}
