/*
 * Adds the update package's Data payload to Root's code and msg.
 */
package com.galreren.soft.copying.bean.update;

import com.galreren.soft.copying.bean.Root;

/**
 * Answer of a version check.
 */
public class Version extends Root {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
