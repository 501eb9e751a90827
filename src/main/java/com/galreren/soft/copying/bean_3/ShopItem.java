/*
 * Serializable item with ids, names, prices, counts, flags and an optional ShopAttr list, mostly
 * exposed as plain fields. Some accessors derive their result. getId falls back to goodsId,
 * getPrice picks the wholesale or retail price from the current user's dealer flag, and hasAttr
 * and supportLettering test the attribute list and lettering value. ShopHome.updataNumFromShopcar
 * uses getId and getAttrs to find which attr gets a cart count. No serialVersionUID is declared,
 * so changing the fields changes the derived serialization id.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.app.CopyingApp;

import java.io.Serializable;
import java.util.List;

public class ShopItem implements Serializable {
        private String thumb;
        private double rebate;
        private String serialNum;
        private int classifyId;
        private int stepSize;
        private int giveIntegral;
        private int goodsId; // 商品ID
        private String attrName; // 商品属性名称
        private int attrId; // 商品属性id
        /**
         * Starts true, so a newly built or deserialized-without-value item counts as selected
         * until setSelected(false) is called.
         */
        private boolean selected = true;
        /**
         * Stored as an int and read as a flag by isLettering, which treats any nonzero value as
         * true. getLettering still returns the raw number.
         */
        private int lettering;
        /**
         * Public and may be null; hasAttr and updataNumFromShopcar handle null.
         */
        public List<ShopAttr> attrs;

        public List<ShopAttr> getAttrs() {
                return attrs;
        }

        public void setAttrs(List<ShopAttr> attrs) {
                this.attrs = attrs;
        }

        public int getLettering() {
                return lettering;
        }

        public boolean isLettering() {
                return lettering != 0;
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

        public void setSerialNum(String serialNum) {
                this.serialNum = serialNum;
        }

        public String getSerialNum() {
                return serialNum;
        }

        public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
        }

        public int getGoodsId() {
                return goodsId;
        }

        /**
         * Delegates to Object.equals, so equality is reference identity. Two items with the same
         * goodsId and attrId are still unequal, which matters for list contains or remove calls.
         */
        @Override
        public boolean equals(Object o) {
                return super.equals(o);
        }

        public void setSelected(boolean selected) {
                this.selected = selected;
        }

        public boolean isSelected() {
                return selected;
        }

        private String content;
        private double wholesalePrice;
        private double retailPrice;
        private double memberPrice;
        private int exchangeIntegral; // 兑换这个商品所需的积分
        private double price;
        /**
         * Defaults to an empty string rather than null, so getName is non-null unless
         * setName(null) is called.
         */
        private String name = "";
        /**
         * id may be left at 0, and getId then substitutes goodsId.
         */
        private int id, num;
        /**
         * A per-item value, separate from the static ShopHome.minNum.
         */
        private int sort, minNum, isExchange;
        private boolean dh; // 是否需要点货商品

        public void setWholesalePrice(double wholesalePrice) {
                this.wholesalePrice = wholesalePrice;
        }

        public double getWholesalePrice() {
                return wholesalePrice;
        }

        public void setRetailPrice(double retailPrice) {
                this.retailPrice = retailPrice;
        }

        public double getRetailPrice() {
                return retailPrice;
        }

        public void setMemberPrice(double memberPrice) {
                this.memberPrice = memberPrice;
        }

        public double getMemberPrice() {
                return CopyingApp.getUserData().getIsDealer() == 2 ? wholesalePrice
                        : retailPrice;
        }

        public void setThumb(String thumb) {
                this.thumb = thumb;
        }

        public String getThumb() {
                return thumb;
        }

        public void setRebate(double rebate) {
                this.rebate = rebate;
        }

        public double getRebate() {
                return rebate;
        }

        public void setClassifyId(int classifyId) {
                this.classifyId = classifyId;
        }

        public int getClassifyId() {
                return classifyId;
        }

        public void setStepSize(int stepSize) {
                this.stepSize = stepSize;
        }

        public int getStepSize() {
                return stepSize;
        }

        public void setGiveIntegral(int giveIntegral) {
                this.giveIntegral = giveIntegral;
        }

        public int getGiveIntegral() {
                return giveIntegral;
        }

        public void setSort(int sort) {
                this.sort = sort;
        }

        public int getSort() {
                return sort;
        }

        public void setContent(String content) {
                this.content = content;
        }

        public String getContent() {
                return content;
        }

        public void setMinNum(int minNum) {
                this.minNum = minNum;
        }

        public int getMinNum() {
                return minNum;
        }

        public void setExchangeIntegral(int exchangeIntegral) {
                this.exchangeIntegral = exchangeIntegral;
        }

        public int getExchangeIntegral() {
                return exchangeIntegral;
        }

        public void setPrice(double price) {
                this.price = price;
        }

        /**
         * Looks up the current user on every call, so CopyingApp.getUserData() must return a
         * non-null object or this throws NullPointerException. A dealer value of 2 returns
         * wholesalePrice; any other value returns retailPrice. For example, with dealer value 2,
         * wholesale 8.5 and retail 10.0, the result is 8.5.
         */
        public double getPrice() {
                return CopyingApp.getUserData().getIsDealer() == 2 ? wholesalePrice
                        : retailPrice;
        }

        public void setName(String name) {
                this.name = name;
        }

        public String getName() {
                return name;
        }

        public void setId(int id) {
                this.id = id;
        }

        /**
         * Lets records that only set goodsId still be matched by id. With id 0 and goodsId 57 this
         * returns 57; with id 9 it returns 9 whatever goodsId is.
         */
        public int getId() {
                return id == 0 ? goodsId : id;
        }

        public void setIsExchange(int isExchange) {
                this.isExchange = isExchange;
        }

        public int getIsExchange() {
                return isExchange;
        }

        public void setNum(int num) {
                this.num = num;
        }

        public int getNum() {
                return num;
        }

        public boolean isDh() {
                return dh;
        }

        public void setDh(boolean dh) {
                this.dh = dh;
        }

        /**
         * True when the lettering value is nonzero, or when hasAttr finds a real attribute. Either
         * condition alone is enough.
         */
        public boolean supportLettering() {
                return isLettering() || hasAttr();
        }

        /**
         * Only the first attribute is inspected. A list whose first entry has id 0 counts as
         * having no attributes even if later entries have nonzero ids.
         */
        public boolean hasAttr() {
                return attrs != null && !attrs.isEmpty() && attrs.get(0).getId() != 0;
        }
}
