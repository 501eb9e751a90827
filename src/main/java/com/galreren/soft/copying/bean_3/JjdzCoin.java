/*
 * Serializable record that fills the IOrder view with an order number, a byte status, a predicted
 * time, a remark and a rebate amount, so it can be handled wherever an IOrder is expected.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

public class JjdzCoin implements IOrder, Serializable {

    private byte status ; //0是 待处理中
    private String orderNum ;
    private String predictTime;
    private String remark ;
    private double rebateMoney ;

    public void setStatus(byte status) {
        this.status = status;
    }

    @Override
    public byte getStatus() {
        return status;
    }

    @Override
    public String getOrderNum() {
        return orderNum;
    }

    /**
     * The IOrder total is the rebate amount, so gettotal and getRebateMoney always return the same
     * value.
     */
    @Override
    public double gettotal() {
        return rebateMoney;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPredictTime() {
        return predictTime;
    }

    public void setPredictTime(String predictTime) {
        this.predictTime = predictTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getRebateMoney() {
        return rebateMoney;
    }

    public void setRebateMoney(double rebateMoney) {
        this.rebateMoney = rebateMoney;
    }
}
