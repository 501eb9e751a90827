/*
 * A plain serializable bean with no logic. The address text is split across firstAddress and
 * lastAddress and is never joined here, so any display must combine the two itself.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * A delivery address; also the default address of a checkout answer.
 */
public class Data3 implements Serializable {
    private int id;
    private String name;
    private String phone;
    private String firstAddress;
    private String lastAddress;
    /**
     * Kept as a string, so a code with leading zeros keeps them.
     */
    private String areaCode;
    /**
     * An int flag, not a boolean; this class gives no meaning to any value, and an unset field
     * reads 0.
     */
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFirstAddress() {
        return firstAddress;
    }

    public void setFirstAddress(String firstAddress) {
        this.firstAddress = firstAddress;
    }

    public String getLastAddress() {
        return lastAddress;
    }

    public void setLastAddress(String lastAddress) {
        this.lastAddress = lastAddress;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
