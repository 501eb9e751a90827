/*
 * Serializable carrier for one user as the server answers describe them, with a plain getter and
 * setter for each field and no checks. Fields missing from an answer keep Java defaults: 0 for the
 * numbers, null for the strings and false for flag. Flags such as isDealer, isMember, realName and
 * activate are ints, not booleans, so their meaning rests on the values the server sends.
 */
package com.galreren.soft.copying.bean;

import java.io.Serializable;

/**
 * The signed-in user, as the login, register and user-info answers carry it.
 */
public class Data implements Serializable {
    private int id;
    /**
     * At start CopyingApp builds a Data holding only this token, read from the "token"
     * preferences. Every other field stays at its default until a user answer replaces the object.
     */
    private String token;
    private String name;
    private String userName;
    private String phone;
    private String password;
    private String photo;
    private int integral;
    private int isDealer;
    private int isMember;
    private int realName;
    private String mac;
    private int activate;
    /**
     * Held as a long, the only 64-bit field here, so it can take values beyond int range.
     */
    private long regTime;
    /**
     * The getter is named isFlag, the bean form for a boolean, so JSON mapping still sees the
     * property as flag.
     */
    private boolean flag;
    private int deviceId;
    private String userShopAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIsDealer() {
        return isDealer;
    }

    public void setIsDealer(int isDealer) {
        this.isDealer = isDealer;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getRealName() {
        return realName;
    }

    public void setRealName(int realName) {
        this.realName = realName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getActivate() {
        return activate;
    }

    public void setActivate(int activate) {
        this.activate = activate;
    }

    public long getRegTime() {
        return regTime;
    }

    public void setRegTime(long regTime) {
        this.regTime = regTime;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserShopAddress() {
        return userShopAddress;
    }

    public void setUserShopAddress(String userShopAddress) {
        this.userShopAddress = userShopAddress;
    }
}
