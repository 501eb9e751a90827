/*
 * Wraps the permission payload in the common Root answer type; data stays null until it is set.
 */
package com.galreren.soft.copying.bean_2.force;

import com.galreren.soft.copying.bean.Root;

/**
 * The user's circle permissions.
 */
public class Force extends Root {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
