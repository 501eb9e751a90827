/*
 * Serializable order-line bean holding a product's name, chosen attribute, quantity, original
 * price, thumbnail and exchange fields. getName is the one member that combines fields; the rest
 * are plain getter and setter pairs.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

//下单时用的 , Bean
public class GoodsItem implements Serializable {

    private int isExchange ; // 是否可兑换  0 不可以  1是可以
    private int exchangeIntegral ; //兑换积分

    private int lettering;
    private int attrId ;
    private String attrName ;

    private int goodsNum ;
    private String name ;
    private double oldCoin; //原价
    private String thumb ;

    public int getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    public int getExchangeIntegral() {
        return exchangeIntegral;
    }

    public void setExchangeIntegral(int exchangeIntegral) {
        this.exchangeIntegral = exchangeIntegral;
    }

    public int getLettering() {
        return lettering;
    }

    public void setLettering(int lettering) {
        this.lettering = lettering;
    }

    public int getAttrId() {
        return attrId;
    }

    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getOldCoin() {
        return oldCoin;
    }

    public void setOldCoin(double oldCoin) {
        this.oldCoin = oldCoin;
    }

    /**
     * Appends the attribute name in parentheses when one is set: name Tea with attrName 500g gives
     * Tea(500g), and a null attrName returns the bare name. A null name with a set attribute gives
     * null(500g) through string concatenation, and no getter returns the raw name field on its
     * own.
     */
    public String getName() {
        return attrName ==null ? name : name+"("+attrName+")" ;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb() {
        return thumb;
    }
}
