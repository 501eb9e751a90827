/*
 * Carries a raw frequency byte array, along with four command byte constants named for start and
 * stop in plain and strength variants.
 */
package com.galreren.soft.copying.bean.BLEData;

public class BLEFrequency {
    public static final byte commond_start = 3;
    public static final byte commond_stop = 4;

    public static final byte commond_start_type_strength = 13;
    public static final byte commond_stop_type_strength = 14;


    /**
     * The array is stored by reference, not copied, so later changes to the caller's array show
     * through getFrequency.
     */
    private byte[] frequency;

    public void setFrequency(byte[] frequency) {
        this.frequency = frequency;
    }


    public byte[] getFrequency() {
        return frequency;
    }

    public BLEFrequency() {
    }

    public BLEFrequency(byte[] frequency) {
        this.frequency = frequency;
    }
}
