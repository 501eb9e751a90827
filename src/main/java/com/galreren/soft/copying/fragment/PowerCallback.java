package com.galreren.soft.copying.fragment;

import com.galreren.utils.ByteListener;

class PowerCallback implements ByteListener {
    final PowerFragment host;

    PowerCallback(PowerFragment host) {
        this.host = host;
    }

    @Override
    public void onByteReceived(byte bf) {
        // a set high bit is passed on as a negative level
        if (bf < 0) {
            // Example: byte 0x9C is -100; -100 + 0x80 = 28, so the level passed is -28.
            host.powerView.setPower(-(byte) (bf + 0x80));
        } else {
            host.powerView.setPower(bf);
        }
    }
}
