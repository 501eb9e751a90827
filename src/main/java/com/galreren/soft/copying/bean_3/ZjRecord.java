/*
 * Stores one money-log entry and exposes it through IOrder, so code that takes an IOrder can
 * handle it. getOrderNum, gettotal and getStatus are the IOrder methods; gettotal reports money.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * One entry of a dealer's money log; status 0 is still being processed.
 */
public class ZjRecord implements IOrder, Serializable {
    private String orderNum;
    /**
     * A double, unlike the string amounts in OrderItem and Rank, so sums over records need no
     * parsing but are subject to binary rounding.
     */
    private double money;
    private String remark;
    private String saveTime;
    /**
     * A byte, so only values from -128 to 127 fit.
     */
    private byte status;

    @Override
    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * The IOrder total for this record is its money.
     */
    @Override
    public double gettotal() {
        return money;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    @Override
    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}
