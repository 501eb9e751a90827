package com.galreren.soft.copying.bean;

import java.util.List;

/**
 * The standard frequencies the picker offers.
 */
public class Pinlvs extends Root {
    private List<Pinlv> data;

    public List<Pinlv> getData() {
        return data;
    }

    public void setData(List<Pinlv> data) {
        this.data = data;
    }
}
