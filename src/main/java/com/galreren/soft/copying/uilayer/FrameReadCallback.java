/*
 * Packet callback for a Base3Activity that reads the first payload byte of each packet.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.utils.ActionCallback;
import com.galreren.utils.BlePacket;

class FrameReadCallback extends ActionCallback {
    final Base3Activity activity;

    FrameReadCallback(Base3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPacket(BlePacket packet) {
        // An empty payload makes this index lookup throw.
        byte type = packet.getPayload()[0];
    }
}
