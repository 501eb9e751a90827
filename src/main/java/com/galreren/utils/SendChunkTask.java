/*
 * Sends the next chunk of an outgoing packet. BleGattCallback runs it after each completed
 * characteristic write, so chunks go out one write at a time.
 */
package com.galreren.utils;

import android.os.Message;

import java.util.Arrays;

class SendChunkTask implements Runnable {
    final BleConnection owner;

    SendChunkTask(BleConnection owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Message m = Message.obtain();
        m.what = 2;
        owner.handler.sendMessage(m);

        // Takes up to 16 bytes per call: 40 pending bytes go out as 16, 16 and 8 over three
        // callbacks, leaving an empty array. Message 2 and the progress post happen even when
        // nothing is pending.
        if (owner.pendingBytes != null && owner.pendingBytes.length > 0) {
            if (owner.pendingBytes.length > BleConnection.chunkSize) {
                owner.writeRawChunk(Arrays.copyOfRange(owner.pendingBytes, 0, BleConnection.chunkSize));
                owner.pendingBytes = Arrays.copyOfRange(owner.pendingBytes, BleConnection.chunkSize,
                        owner.pendingBytes.length);
            } else {
                owner.writeRawChunk(owner.pendingBytes);
                owner.pendingBytes = new byte[]{};
            }
        }

        MainHandler.getInstance().post(owner.notifyCountRunnable);
    }
}
