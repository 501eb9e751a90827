/*
 * Declares only one constant, a command byte of 1 named commond.
 */
package com.galreren.soft.copying.bean.BLEData;

public interface Empty {
    public static final byte commond = 1;
}
