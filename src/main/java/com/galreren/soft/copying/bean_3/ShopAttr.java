package com.galreren.soft.copying.bean_3;

import java.io.Serializable;

/**
 * One spec of a goods item; userShopCarNum is how many are in the user's cart.
 */
public class ShopAttr implements Serializable {
    private int id;
    private String name;
    private int userShopCarNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUserShopCarNum() {
        return userShopCarNum;
    }

    public void setUserShopCarNum(int userShopCarNum) {
        this.userShopCarNum = userShopCarNum;
    }
}
