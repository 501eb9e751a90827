/*
 * Pairs a copier mac with the user's remark. Equality and hash both rest on mac alone, so a set or
 * map of these entries holds one remark per mac.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * The remark the user gave to a copier; entries are equal when their macs are.
 */
public class DeviceName implements Serializable {
    private String mac;
    private String remark;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Compares only mac, and two null macs count as equal. Entries with the same mac but different
     * remarks compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceName)) return false;
        String m = ((DeviceName) o).mac;
        return mac == null ? m == null : mac.equals(m);
    }

    /**
     * Agrees with equals: a null mac hashes to 0, any other mac to its string hash.
     */
    @Override
    public int hashCode() {
        return mac == null ? 0 : mac.hashCode();
    }
}
