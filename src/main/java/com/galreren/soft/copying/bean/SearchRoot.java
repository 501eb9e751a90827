/*
 * Extends Root with a list of Data entries from the bean.Key package, not the Data class in
 * bean.KeyDetail.
 */
package com.galreren.soft.copying.bean;

import com.galreren.soft.copying.bean.Key.Data;

import java.util.List;

public class SearchRoot extends Root {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
