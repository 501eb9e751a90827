/*
 * Serializable product detail record holding name, pictures, content, stock, order limits,
 * attribute choices, exchange points, and separate retail and wholesale prices and rebates. Most
 * members are plain getter and setter pairs. getPrice is the one derived value: it chooses between
 * the two stored prices from the current user's dealer value, read through CopyingApp on each
 * call.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.app.CopyingApp;

import java.io.Serializable;
import java.util.List;

public class DetailData implements Serializable {


    private int isExchange ; // 是否可兑换  0 不可以  1是可以
    private int status; //产品状态 1需预约 0是已上架 , 2的话，沿用价格500 dialog, 而不是跳转。

    private String attrIds ; // 规格多选 ids, 服务器的规格标准是 索引ids
    private int lettering ; //规格是否 多选

    private String serialNum;
    private int classifyId;
    private int giveIntegral ;

    /**
     * Like the other object fields, this list and pic stay null until set, so callers of getAttrs
     * and getPic must handle null.
     */
    private List<ShopAttr> attrs ; //单选规格

    /**
     * Both stepSize and minNum default to 0 when no value is supplied, and the class applies no
     * bound or step to a quantity itself.
     */
    private int stepSize ; //加减范围
    private String videoUrl ;
    private String name ; //商品名

    private List<Pic> pic ; //图

    /**
     * Prices and rebates are doubles, so sums can carry binary rounding error; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double retailPrice ; //零售价
    private double wholesalePrice ; //批发价
    private double retailRebate ;//零售返利
    private double wholesaleRebate ;//批发返利
    private double pushRebate ;//推广返利

    private double rebate ;//应返利
    private int sort ;// 排序
    private int minNum ;//最小起订量
    private int id ; //商品id
    private int sumNum ;//库存

    private String content ;
    /**
     * Held as a double here while GoodsItem keeps exchangeIntegral as an int, so copying this
     * value into a GoodsItem needs an explicit cast that drops any fraction.
     */
    private double exchangeIntegral ; //兑换积分
    private String groupsId ;

    public String getAttrIds() {
        return attrIds;
    }

    public void setAttrIds(String attrIds) {
        this.attrIds = attrIds;
    }

    public int getLettering() {
        return lettering;
    }

    public void setLettering(int lettering) {
        this.lettering = lettering;
    }

    public int  getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public int getStepSize() {
        return stepSize;
    }

    public void setStepSize(int stepSize) {
        this.stepSize = stepSize;
    }

    /**
     * The result depends on global state, because CopyingApp.getUserData() is read on every call
     * and the same object can report different prices if that user data changes. A dealer value of
     * exactly 2 selects wholesalePrice, and any other value, including 0, selects retailPrice.
     * Example: with retailPrice 10.0 and wholesalePrice 8.0, a user whose getIsDealer() is 2 gets
     * 8.0, and every other user gets 10.0.
     */
    public double getPrice() {
        // 2 是批发商
        if(CopyingApp.getUserData().getIsDealer() == 2) {
            return wholesalePrice ;
        }
        return retailPrice ;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    private double price ;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSumNum() {
        return sumNum;
    }

    public void setSumNum(int sumNum) {
        this.sumNum = sumNum;
    }

    public double getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public double getPushRebate() {
        return pushRebate;
    }

    public void setPushRebate(double pushRebate) {
        this.pushRebate = pushRebate;
    }

    public String getGroupsId() {
        return groupsId;
    }

    public void setGroupsId(String groupsId) {
        this.groupsId = groupsId;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public List<ShopAttr> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<ShopAttr> attrs) {
        this.attrs = attrs;
    }

    public double getExchangeIntegral() {
        return exchangeIntegral;
    }

    public void setExchangeIntegral(double exchangeIntegral) {
        this.exchangeIntegral = exchangeIntegral;
    }

    public double getRetailRebate() {
        return retailRebate;
    }

    public void setRetailRebate(double retailRebate) {
        this.retailRebate = retailRebate;
    }

    public int getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getWholesaleRebate() {
        return wholesaleRebate;
    }

    public void setWholesaleRebate(double wholesaleRebate) {
        this.wholesaleRebate = wholesaleRebate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(List<Pic> pic) {
        this.pic = pic;
    }

    public List<Pic> getPic() {
        return pic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
