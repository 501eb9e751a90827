package com.galreren.soft.copying.bean.Key;

import com.galreren.soft.copying.bean.KeyItem;

/**
 * One key of a car or search result; type 2 is a door (access) key.
 */
public class Data extends KeyItem {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
