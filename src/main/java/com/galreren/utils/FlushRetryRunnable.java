/*
 * Resends a command frame on the main thread after a multi-block reply frame fails its checksum.
 */
package com.galreren.utils;

class FlushRetryRunnable implements Runnable {
    final BleGattCallback owner;

    FlushRetryRunnable(BleGattCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.sendCommand(null,null);
    }
}
