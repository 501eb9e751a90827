/*
 * Runs on the UI thread after enabling Bluetooth threw, and shows the Bluetooth-off state on the
 * search activity.
 */
package com.galreren.soft.copying.uilayer;

class EnableFailureRunnable implements Runnable {
    final BluetoothEnableThread thread;

    EnableFailureRunnable(BluetoothEnableThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.activity.showBluetoothOff();
    }
}
