/*
 * Holds both sides of an after-sale case as plain serializable fields. The unprefixed fields
 * describe the request and its shipment, and the return-prefixed fields describe the return side.
 * All values except num, times included, are kept as strings, and nothing is parsed or checked
 * here.
 */
package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * An after-sale request and the returned goods.
 */
public class AfterSaleData implements Serializable {
    /**
     * Kept as text exactly as received; no date parsing happens in this class.
     */
    private String saveTime;
    private String expressName;
    private String expressNum;
    private String type;
    /**
     * The only numeric field; as an int it reads 0 when never set.
     */
    private int num;
    private String content;
    /**
     * The return-side fields start here and pair with saveTime, expressName, expressNum and
     * content above; the return side has no counterpart to type or num.
     */
    private String returnTime;
    private String returnExpressName;
    private String returnExpressNum;
    private String returnContent;

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getReturnExpressName() {
        return returnExpressName;
    }

    public void setReturnExpressName(String returnExpressName) {
        this.returnExpressName = returnExpressName;
    }

    public String getReturnExpressNum() {
        return returnExpressNum;
    }

    public void setReturnExpressNum(String returnExpressNum) {
        this.returnExpressNum = returnExpressNum;
    }

    public String getReturnContent() {
        return returnContent;
    }

    public void setReturnContent(String returnContent) {
        this.returnContent = returnContent;
    }
}
