/*
 * Checkout response that carries the ordered item list, a separate list of items short on stock,
 * and three single objects for the coupon used, the amount before deduction and the activity gain.
 * Each of the five fields has a plain getter and setter and stays null until set.
 */
package com.galreren.soft.copying.bean_3;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class Account extends Root {

   private List<ShopItem> data ;
   private  List<ShopItem> noEnough ; // 库存不足的
   private Data2 data2 ; //所用优惠券
   private Data3 data3 ; //抵扣前的钱
   private Data4 data4 ; //活动所得

    public void setNoEnough(List<ShopItem> noEnough) {
        this.noEnough = noEnough;
    }

    public List<ShopItem> getNoEnough() {
        return noEnough;
    }

    public void setData(List<ShopItem> data) {
        this.data = data;
    }

    public List<ShopItem> getData() {
        return data;
    }

    public void setData3(Data3 data3) {
        this.data3 = data3;
    }

    public  Data3 getData3() {
        return data3;
    }

    public void setData2(Data2 data2) {
        this.data2 = data2;
    }

    public Data2 getData2() {
        return data2;
    }

    public void setData4(Data4 data4) {
        this.data4 = data4;
    }

    public Data4 getData4() {
        return data4;
    }
}
