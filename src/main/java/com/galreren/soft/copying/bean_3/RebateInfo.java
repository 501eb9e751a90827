/*
 * A plain serializable bean for one goods line of a rebate order; no totals are computed here.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * A goods line of a rebate order: the price and the rebate per piece.
 */
public class RebateInfo implements Serializable {
    private String name;
    private String thumb;
    /**
     * Price and rebate are per-piece strings. A line total needs them parsed and multiplied by
     * goodsNum: oldCoin "12.5" with goodsNum 2 gives 25.
     */
    private String oldCoin;
    /**
     * Spelled oldrebate, so its accessors are getOldrebate and setOldrebate.
     */
    private String oldrebate;
    private int goodsNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getOldCoin() {
        return oldCoin;
    }

    public void setOldCoin(String oldCoin) {
        this.oldCoin = oldCoin;
    }

    public String getOldrebate() {
        return oldrebate;
    }

    public void setOldrebate(String oldrebate) {
        this.oldrebate = oldrebate;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
