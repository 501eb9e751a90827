/*
 * Root subclass wrapping a list of Focus objects under data.
 */
package com.galreren.soft.copying.bean_2.chat2;

import com.galreren.soft.copying.bean.Root;

import java.util.List;

public class Focuss extends Root {
    private List<Focus> data;

    public void setData(List<Focus> data) {
        this.data = data;
    }

    public List<Focus> getData() {
        return data;
    }
}
