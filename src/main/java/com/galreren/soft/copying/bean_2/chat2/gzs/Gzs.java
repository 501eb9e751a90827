package com.galreren.soft.copying.bean_2.chat2.gzs;

import com.galreren.soft.copying.bean.Root;

/**
 * One page of a follow or fan list.
 */
public class Gzs extends Root {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
