/*
 * Holds one mall order as a serializable bean: its number, status code, total, purchase time,
 * courier details and the goods in it. Each field is set and read unchanged; status is a raw int,
 * and no value of it is interpreted here.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;
import java.util.List;

/**
 * A mall order with its goods and delivery.
 */
public class OrderItem implements Serializable {
    private String orderNum;
    private int status;
    /**
     * The total is a string, so it is shown as received, and any sum over orders must parse it
     * first.
     */
    private String totalCoin;
    private String buyTime;
    private String expressName;
    private String expressNum;
    /**
     * Null until set; getGoods returns the same list object, so changes made through it change
     * this order.
     */
    private List<GoodsItem> goods;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public List<GoodsItem> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsItem> goods) {
        this.goods = goods;
    }
}
