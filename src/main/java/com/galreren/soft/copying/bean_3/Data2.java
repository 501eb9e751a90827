package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * The order a checkout created: its number and the total to pay.
 */
public class Data2 implements Serializable {
    private String orderNum;
    private String totalCoin;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }
}
