/*
 * Holds the three warranty values as plain strings. The two times are stored as text and never
 * parsed, so any date reading or comparing happens outside this class.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * Warranty of a copier: device serial, first and last use.
 */
public class Fix implements Serializable {
    private String device;
    private String firstTime;
    private String lastTime;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
