package com.galreren.soft.copying.bean_3;

import java.io.Serializable;
import java.util.List;

/**
 * A goods category of the mall home: its banners and goods.
 */
public class ShopKind implements Serializable {
    private int id;
    private String name;
    private List<Ad> ad;
    private List<ShopItem> data;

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

    public List<Ad> getAd() {
        return ad;
    }

    public void setAd(List<Ad> ad) {
        this.ad = ad;
    }

    public List<ShopItem> getData() {
        return data;
    }

    public void setData(List<ShopItem> data) {
        this.data = data;
    }

    /**
     * How many pieces of this kind's goods are in the user's cart, summed over every spec.
     */
    public int getCountInShopCar() {
        int count = 0;
        if (data != null) {
            for (ShopItem item : data) {
                if (item.getAttrs() != null) {
                    for (ShopAttr attr : item.getAttrs()) {
                        count += attr.getUserShopCarNum();
                    }
                }
            }
        }
        return count;
    }
}
