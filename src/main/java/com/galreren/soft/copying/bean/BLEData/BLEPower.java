/*
 * Wraps one byte array, how, and exposes a command byte constant of 2 named commond.
 */
package com.galreren.soft.copying.bean.BLEData;

public class BLEPower {
    public static final byte commond = 2;
    private byte[] how;

    public void setHow(byte[] how) {
        this.how = how;
    }

    public byte[] getHow() {
        return how;
    }

    public BLEPower(byte[] how) {
        this.how = how;
    }

    public BLEPower() {
    }
}
