/*
 * Serializable record of three review statuses, two money totals and promotion values for one user
 * id. Each status setter also updates a matching static field. Static fields are shared by every
 * instance, so they keep the most recent non-zero status passed to any setter on any object, and a
 * later 0 leaves them unchanged.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

public class BizRootData implements Serializable {

    private byte moneyStatus ; // 0 未审核，1 已拒绝， 2已通过
    private byte pushStatus ; // 0 未审核，1 已拒绝， 2已通过
    private byte rankStatus ; // 0 未审核，1 已拒绝， 2已通过

    // 最近一次非 0 的状态
    public static byte smoneyStatus ;
    public static byte spushStatus ;
    public static byte srankStatus ;

    private double yesMoney ; //累计提现金额
    private double noMoney ; //可提现 金额

    private String photo ;
    private int pushNum ; //推广 数量
    private int promoCode ; //推广码码
    private int id ; //主用户

    public void setMoneyStatus(byte moneyStatus) {
        this.moneyStatus = moneyStatus;
        // Example: calling with 2 and then with 0 leaves the static at 2 while the instance field
        // becomes 0; before any non-zero call the static stays at its default 0.
        smoneyStatus = moneyStatus==0 ? smoneyStatus : moneyStatus ;
    }

    public void setPushStatus(byte pushStatus) {
        this.pushStatus = pushStatus;
        // Same rule as for the money status: a 0 is stored on the instance but never overwrites
        // the static value.
        spushStatus = pushStatus == 0 ? spushStatus : pushStatus ;
    }

    public void setRankStatus(byte rankStatus) {
        this.rankStatus = rankStatus;
        // Same rule again: only a non-zero status reaches the shared static copy.
        srankStatus = rankStatus == 0 ? srankStatus : rankStatus ;
    }

    public byte getMoneyStatus() {
        return moneyStatus;
    }

    public byte getPushStatus() {
        return pushStatus;
    }

    public byte getRankStatus() {
        return rankStatus;
    }

    public void setNoMoney(double noMoney) {
        this.noMoney = noMoney;
    }

    public double getNoMoney() {
        return noMoney;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPushNum(int pushNum) {
        this.pushNum = pushNum;
    }

    public int getPushNum() {
        return pushNum;
    }

    public void setPromoCode(int promoCode) {
        this.promoCode = promoCode;
    }

    public int getPromoCode() {
        return promoCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setYesMoney(double yesMoney) {
        this.yesMoney = yesMoney;
    }

    public double getYesMoney() {
        return yesMoney;
    }
}
