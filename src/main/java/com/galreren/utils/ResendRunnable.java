/*
 * Resends a command frame on the main thread when a notification follows a delivered packet.
 */
package com.galreren.utils;

class ResendRunnable implements Runnable {
    final BleGattCallback owner;

    ResendRunnable(BleGattCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.sendCommand(null,null);
    }
}
